package com.elneza.util;

import java.text.Normalizer;

/**
 * Outils de traitement des chaines de caractères.
 */
public final class TextUtil
{
    /**
     * Holds static helpers only, so the private constructor keeps the class from being
     * instantiated.
     */
    private TextUtil()
    {
    }

    /**
     * Retourne la chaine sans ses accents (é devient e, Ç devient C), les
     * autres caractères restent tels quels.
     * 
     * @param s la chaine à traiter
     * @return la chaine sans accents
     */
    public static String deAccent(String s)
    {
        // Décomposer les lettres accentuées, puis retirer les accents
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }
}

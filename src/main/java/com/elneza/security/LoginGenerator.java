package com.elneza.security;

import com.elneza.util.TextUtil;

/**
 * Cette classe implémente un identifiant de mon utilisateur.
 * 
 * L'identifiant est une chaine de caractères qui peut remplacer l'e-mail de
 * l'utilisateur comme clé de login par la chaine.
 */
public final class LoginGenerator
{
    private LoginGenerator()
    {
    }

    private static final int MAXTAILLE = 20;
    private static final String FORBIDDEN_PATTERN = "[^a-zA-Z0-9-_]";

    /**
     * Méthode privé qui retourne la chaine, Accents retirés, lettres
     * minuscules, et autorisant uniquement a-zA-Z0-9-_
     *
     * Dans la chaîne initiale, les carctères non autorisés sont retirés.
     * 
     * @param s la chaine à nettoyer
     * @return la chaine nettoyée, ou null si elle est vide
     */
    private static String prune(String s)
    {
        StringBuilder str = null;
        // Null or empty input skips all work. The result is then null, as it is for input made
        // only of forbidden characters.
        if (s != null && s.length() > 0)
        {
            // Retirer les accents
            // Retirer les caractères interdits
            String tmp = TextUtil.deAccent(s).replaceAll(FORBIDDEN_PATTERN, "");

            // Car. sur MAXTAILLE et en minuscules
            str = new StringBuilder(tmp.substring(0, Math.min(tmp.length(), MAXTAILLE)).toLowerCase());
        }
        // Truncation happens after forbidden characters are removed, so up to 20 allowed
        // characters remain. A 25-letter clean name keeps its first 20.
        return str != null && str.length() > 0 ? str.toString() : null;
    }

    /**
     * Retourne un identifiant (chaîne de caractères) à partir du prénom et nom.
     * 
     * L'identifiant sera de la forme prenom.nom, ou seulement du prenom ou du
     * nom, selon les cas. Si les deux sont manquants, la méthode retourne null.
     * 
     * Les accents sont retirés, les espaces et tout autres caractères
     * génants sont retirés, ainsi que la ponctuation.
     * 
     * Les chaines sont tronquées à la taille MAXTAILLE et passées en minuscules
     * 
     * @param prenom
     * @param nom
     * @return l'identifiant, ou null
     */
    public static String nextLogin(String prenom, String nom)
    {
        StringBuilder login = new StringBuilder();

        // Each part is capped at 20 characters, so a login is at most 41 long: 20 + "." + 20.
        if (prune(prenom) != null)
        {
            login.append(prune(prenom));
        }
        if (prune(nom) != null)
        {
            // The dot is added only when a first name survived, so a missing first name gives just
            // the name, with no leading dot.
            if (login.length() > 0)
            {
                login.append(".");
            }
            login.append(prune(nom));
        }
        return login.length() > 0 ? login.toString() : null;
    }
}

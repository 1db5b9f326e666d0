/*
 * Checks LoginGenerator.nextLogin. Each part loses its accents and characters such as spaces and
 * punctuation, while '-' and '_' are kept. Each part is then lowercased, cut to 20 characters and
 * joined with a dot. When one part is missing or empty, only the other part is used, and null
 * comes back when neither remains.
 */
package com.elneza.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

public class LoginGeneratorTest
{
    /**
     * Cleaning "a b.c,d'efghij…z" leaves the 26 letters a to z, which are cut to
     * "abcdefghijklmnopqrst", and Ç becomes c.
     */
    @Test
    public void nettoieCoupeEtJoint()
    {
        // Accents et caractères interdits retirés, minuscules, '-' et '_' gardés
        assertEquals("elodie.muller-du_pont", LoginGenerator.nextLogin("Élodie", "Mül ler-Du_Pont!"));
        // Chaque partie coupée à 20 caractères, après nettoyage
        assertEquals("abcdefghijklmnopqrst.c", LoginGenerator.nextLogin("a b.c,d'efghijklmnopqrstuvwxyz", "Ç"));
    }

    @Test
    public void unePartieSeuleOuNull()
    {
        assertEquals("toto", LoginGenerator.nextLogin("Toto", null));
        assertEquals("toto", LoginGenerator.nextLogin("Toto", "?!"));
        assertEquals("titi", LoginGenerator.nextLogin(null, "Titi"));
        assertEquals("titi", LoginGenerator.nextLogin("", "Titi"));
        assertNull(LoginGenerator.nextLogin(null, ""));
        // Both parts clean down to nothing, so no login is produced.
        assertNull(LoginGenerator.nextLogin("¨", "."));
    }
}

/*
 * Checks PassGenerator in two ways. main must print exactly one ten-character password line.
 * nextPassword(5000) must return 5000 characters drawn only from a 63-character alphabet, with
 * every character of that alphabet appearing.
 */
package com.elneza.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

public class PassGeneratorTest
{
    @Test
    public void mainAfficheUnMotDePasseDeDixCaracteres()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        // The default charset is enough here because every allowed character is ASCII.
        System.setOut(new PrintStream(sortie, true));
        try
        {
            PassGenerator.main(new String[0]);
        } finally
        {
            System.setOut(out);
        }
        assertTrue(sortie.toString().matches("[0-9@A-Za-z]{10}\\R"), sortie.toString());
    }

    @Test
    public void nextPasswordTireDansLes63Caracteres()
    {
        // With uniform draws, a given character is missing with probability (62/63)^5000, about
        // e^-80, so a failure points to a wrong alphabet.
        char[] password = PassGenerator.nextPassword(5000);
        assertEquals(5000, password.length);

        Set<Character> attendus = new TreeSet<>();
        // 10 digits, '@', 26 upper-case and 26 lower-case letters give 63 characters.
        for (char c : "0123456789@ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray())
        {
            attendus.add(c);
        }
        Set<Character> tires = new TreeSet<>();
        for (char c : password)
        {
            tires.add(c);
        }
        // Sur 5000 tirages, chacun des 63 caractères sort, et aucun autre
        assertEquals(attendus, tires);
    }
}

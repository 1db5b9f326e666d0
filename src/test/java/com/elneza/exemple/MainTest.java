/*
 * Runs Main.main on a temporary input file while capturing standard output and standard error, and
 * checks both texts. The first test needs fixed example lines somewhere in the output, then a
 * block after a line ending in "entree" with one line per input line of the form
 * first;last;login;password. The second test needs the missing-file message on standard error.
 */
package com.elneza.exemple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class MainTest
{
    /**
     * A password of exactly ten characters from digits, '@' and ASCII letters, followed by any
     * line break, since \R accepts both \n and \r\n.
     */
    private static final String MDP = "[0-9@A-Za-z]{10}\\R";

    /**
     * Lance Main avec le fichier donné, et retourne sa sortie puis sa sortie
     * d'erreur.
     */
    private static String[] lancer(String fichier)
    {
        // The original streams are saved so that the finally block can put them back; otherwise
        // later tests would print into a buffer that is thrown away.
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        ByteArrayOutputStream erreur = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both sides, matching the decoding in the return line, so names
        // such as Élodie come back unchanged.
        System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(erreur, true, StandardCharsets.UTF_8));
        try
        {
            Main.main(new String[] { fichier });
        } finally
        {
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] { sortie.toString(StandardCharsets.UTF_8), erreur.toString(StandardCharsets.UTF_8) };
    }

    @Test
    public void afficheLesExemplesPuisLeFichier(@TempDir Path dossier) throws IOException
    {
        Path fichier = dossier.resolve("users.txt");
        // Four input lines: an accented pair, an empty line, a name with an empty second field,
        // and a plain pair.
        Files.write(fichier, "Élodie;Müller\n\nAnne;\nToto;Titi\n".getBytes(StandardCharsets.UTF_8));

        String[] sorties = lancer(fichier.toString());
        String texte = sorties[0];
        assertTrue(texte.matches("(?s).*\\R¨Yôakdr;tti;yoakdr\\.tti;" + MDP + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\RtotoPasdeNom;null;totopasdenom;" + MDP + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\RtotoNomVide;;totonomvide;" + MDP + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\Rnull;prenomNullTiti;prenomnulltiti;" + MDP + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\R;prenomVideTiti;prenomvidetiti;" + MDP + ".*"), texte);
        // Because matches covers the whole text, the output must end right after the fourth
        // password. The empty line gives an empty first name and null last name and login, and
        // "Anne;" gives a null last name.
        assertTrue(texte.matches("(?s).*entree\\RÉlodie;Müller;elodie\\.muller;" + MDP + ";null;null;" + MDP + "Anne;null;anne;" + MDP + "Toto;Titi;toto\\.titi;" + MDP), texte);
        // Nothing may reach standard error in a normal run.
        assertEquals("", sorties[1]);
    }

    @Test
    public void fichierAbsent(@TempDir Path dossier)
    {
        String absent = dossier.resolve("absent.txt").toString();
        // strip removes the trailing line break, so the message must be exactly this text.
        assertEquals("File not found: " + absent, lancer(absent)[1].strip());
    }
}

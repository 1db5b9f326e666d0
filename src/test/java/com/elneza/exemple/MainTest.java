package com.elneza.exemple;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

public class MainTest
{
    @Test
    public void afficheLesExemples()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream sortie = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
        try
        {
            Main.main(new String[0]);
        } finally
        {
            System.setOut(out);
        }
        String texte = sortie.toString(StandardCharsets.UTF_8);
        String mdp = "[0-9@A-Za-z]{10}\\R";
        assertTrue(texte.matches("(?s).*\\R¨Yôakdr;tti;yoakdr\\.tti;" + mdp + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\RtotoPasdeNom;null;totopasdenom;" + mdp + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\RtotoNomVide;;totonomvide;" + mdp + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\Rnull;prenomNullTiti;prenomnulltiti;" + mdp + ".*"), texte);
        assertTrue(texte.matches("(?s).*\\R;prenomVideTiti;prenomvidetiti;" + mdp + ".*"), texte);
    }
}

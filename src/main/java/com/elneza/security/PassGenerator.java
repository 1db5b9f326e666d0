package com.elneza.security;

import java.security.SecureRandom;
import java.util.Random;

/**
 * PassGenerator permet de générer une chaine de caractères aléatoire de la
 * taille voulue. Cette chaine peut servir de mot de passe ou de sel. Pour un
 * mot de passe, ce n'est pas une instruction correcte, un mot de passe doit
 * comporter des signes de ponctuation, et être suffisamment disparate pour être
 * mélangé.
 */
public final class PassGenerator
{

    private PassGenerator()
    {
    }

    /**
     * Caracteres utilisables pour la generation.
     */
    private static char[] characters = initCharacters();

    /**
     * Retourne un tableau contenant les caracteres de 0-9@A-Za-z
     * 
     * @return le tableau de caracteres
     */
    private static char[] initCharacters()
    {
        // The capacity must equal the number of characters appended. That is 10 digits, 27 from
        // '@' to 'Z' ('@' plus 26 capitals) and 26 lowercase letters, so 63. A larger set makes
        // getChars throw, and a smaller one leaves '\0' entries that could be drawn.
        int initialCapacity = 10 + 27 + 26;

        StringBuilder chars = new StringBuilder(initialCapacity);
        char[] charArray = new char[initialCapacity];

        for (char c = '0'; c <= '9'; c++)
        {
            chars.append(c);
        }

        for (char c = '@'; c <= 'Z'; c++)
        {
            chars.append(c);
        }

        for (char c = 'a'; c <= 'z'; c++)
        {
            chars.append(c);
        }

        chars.getChars(0, chars.length(), charArray, 0);

        return charArray;
    }

    /**
     * Retourne une chaine aléatoire de passwordSize caractères d'après le
     * générateur d'aléatoires SecureRandom
     * 
     * @param passwordSize
     * @return la chaine aléatoire
     */
    public static char[] nextPassword(int passwordSize)
    {
        Random random = new SecureRandom();
        // A negative size throws NegativeArraySizeException, and zero returns an empty array.
        char[] password = new char[passwordSize];

        for (int i = 0; i < passwordSize; i++)
        {
            // nextInt(63) is uniform, so each position carries about 5.98 bits, and 10 characters
            // give about 60 bits.
            password[i] = characters[random.nextInt(characters.length)];
        }

        return password;
    }

    /**
     * Méthode de test
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        int passwordSize = 10;
        System.out.println(new String(nextPassword(passwordSize)));
    }
}

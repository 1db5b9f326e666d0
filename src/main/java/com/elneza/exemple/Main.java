package com.elneza.exemple;

import com.elneza.security.LoginGenerator;
import com.elneza.security.PassGenerator;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Pour utiliser Javadoc executer la commande suivante depuis une console:
 * 
 * $ javadoc -d doc_code com
 * 
 * Cette documentation Javadoc se trouve dans ./doc_code/index.html
 */
public class Main
{

    public static void main(String[] args)
    {
        int tailleMDP = 10;

        String prenom;
        String nom;
        String login;
        String password;

        System.out.println("----- Generation exemple");

        // Note: ci-dessous on ne condiere pas le travail de generation de
        // l'identifiant dans la base, pour garantir son unicite. Ex: l'Id
        // pourrait etre dupliqué. Il faudrait une solution pour y remédier.

        prenom = "¨Yôakdr";
        nom = "tti";

        // The login is the same for a given name pair on every run, but the password is drawn
        // fresh on each call.
        login = LoginGenerator.nextLogin(prenom, nom);
        password = new String(PassGenerator.nextPassword(tailleMDP));
        System.out.println(prenom + ";" + nom + ";" + login + ";" + password);

        System.out.println("----- Generation nom est null");
        // Si le nom est null
        prenom = "totoPasdeNom";
        nom = null;

        login = LoginGenerator.nextLogin(prenom, nom);
        password = new String(PassGenerator.nextPassword(tailleMDP));
        System.out.println(prenom + ";" + nom + ";" + login + ";" + password);

        System.out.println("----- Generation nom est vide");
        // Si le nom est vide

        prenom = "totoNomVide";
        nom = "";

        login = LoginGenerator.nextLogin(prenom, nom);
        password = new String(PassGenerator.nextPassword(tailleMDP));
        System.out.println(prenom + ";" + nom + ";" + login + ";" + password);

        System.out.println("----- Generation prenom est null");
        // Si le prenom est null

        prenom = null;
        nom = "prenomNullTiti";
        login = LoginGenerator.nextLogin(prenom, nom);
        password = new String(PassGenerator.nextPassword(tailleMDP));
        System.out.println(prenom + ";" + nom + ";" + login + ";" + password);

        System.out.println("----- Generation nom est vide");
        // Si le prenom est vide

        prenom = "";
        nom = "prenomVideTiti";
        login = LoginGenerator.nextLogin(prenom, nom);
        password = new String(PassGenerator.nextPassword(tailleMDP));
        System.out.println(prenom + ";" + nom + ";" + login + ";" + password);

        System.out.println("----- Generation a partir d'un fichier en entree");
        
        // Generation de logins et mot de passe à partir d'un fichier texte.
        // Chaque ligne du fichier commence par le prenom et le nom de
        // l'utilisateur, separes par ';' :
        //    prenom;Nom
        // Par exemple: 
        //    Toto;Titi

        FileInputStream fis = null;
        BufferedReader reader = null;
        // The first command-line argument, when given, names the input file; otherwise this fixed
        // path is used.
        String fichier = args.length > 0 ? args[0] : "D:/luna-workspaces/html5/mdp/listeusers.txt";

        try
        {
            fis = new FileInputStream(fichier); // On passe en parametre le nom du fichier à ouvrir.
            // No charset is given, so the file is decoded with the platform default encoding, and
            // accented names depend on it.
            reader = new BufferedReader(new InputStreamReader(fis));
            String line = reader.readLine();
            while (line != null)
            {
                // split drops trailing empty fields: "Toto;" gives one field, so the name becomes
                // null, and an empty line gives an empty first name. Fields after the second are
                // ignored.
                String[] user = line.split(";");
                String _prenom = user[0];
                String _nom = user.length > 1 ? user[1] : null;
                // The login is null when both parts prune to nothing, and it is then printed as
                // "null".
                String _login = LoginGenerator.nextLogin(_prenom, _nom);
                String _password = new String(PassGenerator.nextPassword(tailleMDP));
                System.out.println(_prenom + ";" + _nom + ";" + _login + ";" + _password);

                line = reader.readLine();
            }

        } catch (FileNotFoundException ex)
        {
            // This catch must stay before the IOException one, since FileNotFoundException is a
            // subclass of IOException.
            System.err.println("File not found: " + fichier);
        } catch (IOException ex)
        {
            ex.printStackTrace();
        } finally
        {
            try
            {
                // Closing the reader also closes fis through the wrapped stream, and closing fis a
                // second time does nothing. fis is still closed on its own for the case where the
                // reader was never built.
                if (reader != null)
                {
                    reader.close();
                }
                if (fis != null)
                {
                    fis.close();
                }
            } catch (IOException ex)
            {
                ex.printStackTrace();
            }
        }

    }

}

/*
 * Reads back the list that MainUnit serialised to fileMappings.jso in the working directory and
 * prints each entry's path, file name and saved file name. It must run after MainUnit has written
 * that file.
 */
package jstl.html.services;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShowFileMappings
{

    /**
     *
     * @param args the command line arguments
     */
    public static void main(String[] args)
    {
        try
        {
            FileInputStream fis = new FileInputStream("fileMappings.jso");
            ObjectInputStream ois = new ObjectInputStream(fis);
            // Unchecked cast: the stored object must be an ArrayList of URLComponents.
            // URLComponents declares no serialVersionUID, so changing its fields makes older files
            // fail with InvalidClassException, which is caught below as an IOException.
            ArrayList<URLComponents> fileMappings = (ArrayList<URLComponents>) ois.readObject();
            fis.close();
            for (URLComponents entry : fileMappings)
            {
                System.out.println("[" + entry.path + "]/[" + entry.fileName + "]" + "/[" + entry.savedFileName + "]");
            }
        }
        catch (FileNotFoundException ex)
        {
            Logger.getLogger(MainUnit.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (IOException ex)
        {
            Logger.getLogger(MainUnit.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (ClassNotFoundException ex)
        {
            Logger.getLogger(ShowFileMappings.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}

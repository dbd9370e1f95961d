/*
 * Creates the Member table in MyDB. The other programs read and write it by column position in the
 * order Name, Password, EMail.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class MySQL03 {
    
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            Statement s = conn.createStatement();
            // Name is the primary key, so a second row with the same name is rejected. Only EMail
            // may be NULL, and the tabs are just whitespace inside the statement.
            s.execute(  "CREATE TABLE Member (  Name \t    nvarchar(64) NOT NULL,"
                    + "  Password \tnvarchar(64) NOT NULL,"
                    + "  EMail \t\tnvarchar(255)  NULL,"
                    + "  PRIMARY KEY (Name)"
                    + ")");
            System.out.println("Table Member Created");
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    
}

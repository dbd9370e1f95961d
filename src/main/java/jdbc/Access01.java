/*
 * Prints every row of the State table in a local Access database file. The first four columns are
 * read by position as an integer ID, a country, a name and a local name.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class Access01 {

    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:ucanaccess://MyDB.accdb")) {
            Statement s = conn.createStatement();
            ResultSet rs = s.executeQuery("SELECT * FROM State");
            while (rs.next()) {
                // The name is trimmed before the %-32s padding, so trailing blanks stored in the
                // column don't widen the output.
                System.out.printf("ID:%3d Country:%s Name:%-32s LocalName:%s%n", 
                        rs.getInt(1), rs.getString(2), rs.getString(3).trim(), rs.getString(4));
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    
}

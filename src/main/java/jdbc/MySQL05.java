/*
 * Prints every row of MyDB's State table, taking ID, country code, name and local name by column
 * position.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL05 {
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            Statement s = conn.createStatement();
            ResultSet rs = s.executeQuery("SELECT * FROM State");
            while (rs.next()) {
                // Unlike the Access program, the name isn't trimmed, so the %-32s padding applies
                // to the value as stored.
                System.out.printf("ID:%3d Country:%s Name:%-32s LocalName:%s%n",
                        rs.getInt(1), rs.getString(2), rs.getString(3), rs.getString(4));
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

}

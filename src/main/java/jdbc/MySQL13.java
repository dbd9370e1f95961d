/*
 * Lists each state beside the name of its country by joining State to Country on the state's
 * country code.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL13 {
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            Statement s = conn.createStatement();
            // An inner join leaves out any state whose code matches no Country row. The quoted
            // aliases only label the columns, which are read by position.
            ResultSet rs = s.executeQuery("SELECT s.Name 'State',c.Name 'Country' \n"
                    + "FROM State s JOIN Country c\n"
                    + "ON s.Country=c.Code;");
            System.out.println("     State           Country");
            System.out.println("==================== ===================");
            while (rs.next()) {
                System.out.printf("%-20s %s%n", rs.getString(1), rs.getString(2));
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}

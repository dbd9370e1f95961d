/*
 * Prints every country together with the number of State rows that refer to its code.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

public class MySQL14 {
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            Statement s = conn.createStatement();
            // The correlated subquery counts states per country, so a country with no states still
            // appears, with a count of 0.
            ResultSet rs = s.executeQuery("SELECT c.Name,(SELECT Count(*) FROM State s WHERE s.Country = c.Code)'No of States' FROM Country AS c");
            System.out.println("     Country         No of State");
            System.out.println("==================== ============");
            while (rs.next()) {
                System.out.printf("%-20s %d%n", rs.getString(1), rs.getInt(2));
            }
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
}

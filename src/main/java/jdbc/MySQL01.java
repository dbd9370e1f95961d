/*
 * Opens and at once closes a connection to the local MySQL server without selecting a database,
 * then prints a success line or the exception.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;

public class MySQL01 {
    
    public static void main(String[] args) {
        try (Connection conn = DriverManager.getConnection("jdbc:mysql://localhost/?user=root&password=PASSWORD")) {
            System.out.println("Connection to MySQL Server Succeed...");
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }
    
}

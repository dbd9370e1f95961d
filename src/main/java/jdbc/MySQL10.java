/*
 * Runs a query on State only to inspect its result-set metadata. It prints the column count and
 * the name and type of the fourth column without reading any rows.
 */
package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class MySQL10 {

    public static void main(String[] args) {
        try (Connection connect = DriverManager.getConnection("jdbc:mysql://localhost/MyDB?user=root&password=PASSWORD")) {
            Statement s = connect.createStatement();
            ResultSet rs = s.executeQuery("SELECT * FROM State");
            ResultSetMetaData rsmd = rs.getMetaData();
            System.out.println("Total columns: " + rsmd.getColumnCount());
            // Metadata columns are numbered from 1, so 4 is the fourth column, the local name in
            // the other State listings. A table with fewer columns makes this call throw.
            System.out.println("Column Name of 4th column: " + rsmd.getColumnName(4));
            System.out.println("Column Type Name of 4th column: " + rsmd.getColumnTypeName(4));
        } catch (Exception ex) {
            System.out.println(ex);
        }
    }

}

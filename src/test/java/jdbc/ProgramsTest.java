/*
 * Each test runs a program through run, which captures its standard output as text, and checks the
 * database afterwards through rows, which reads it over a separate JDBC connection. Before every
 * test freshDatabase rebuilds MyDB by running the drop, create-database and create-table programs,
 * then loading MyDB.sql with the mariadb client, so no test sees another's rows. Tests that need
 * members first run MySQL12 to add them.
 */
package jdbc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs each program's main against the real server, as a user runs it, on a MyDB made anew.
 */
class ProgramsTest {
    /**
     * No database is named in the URL, so every query qualifies its tables as MyDB.Table.
     */
    private static final String URL = "jdbc:mysql://localhost/?user=root&password=PASSWORD";

    /**
     * Fits any static main(String[]) as a method reference; since this main declares no checked
     * exceptions, neither may the mains passed to it.
     */
    interface Program {
        void main(String[] args);
    }

    /**
     * System.out is restored in finally, so a program that throws doesn't leave later output
     * captured; the exception still reaches the test.
     */
    private static String run(Program program) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            program.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Decoding with the same UTF-8 used for writing keeps names such as 北京 intact for exact
        // comparison.
        return buffer.toString(StandardCharsets.UTF_8);
    }

    // Every row of the query, its columns joined by '|', a row a line.
    private static String rows(String sql) throws Exception {
        try (Connection conn = DriverManager.getConnection(URL)) {
            ResultSet rs = conn.createStatement().executeQuery(sql);
            StringBuilder text = new StringBuilder();
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    // A SQL NULL comes back as a null String, which append writes as "null".
                    text.append(i > 1 ? "|" : "").append(rs.getString(i));
                }
                text.append('\n');
            }
            return text.toString();
        }
    }

    @BeforeEach
    void freshDatabase() throws Exception {
        run(MySQL15::main);
        run(MySQL02::main);
        run(MySQL03::main);
        // MyDB.sql is fed as standard input, resolved from the working directory; exit code 0
        // shows the load succeeded.
        Process load = new ProcessBuilder("mariadb", "-uroot", "-pPASSWORD", "MyDB")
                .redirectInput(new File("MyDB.sql")).start();
        assertEquals(0, load.waitFor());
    }

    @Test
    void connects() {
        assertEquals("Connection to MySQL Server Succeed...\n", run(MySQL01::main));
    }

    @Test
    void createDatabasePrintsErrorWhenItExists() {
        // MyDB already exists after freshDatabase, so the first create prints the server's error;
        // after the drop it succeeds.
        assertTrue(run(MySQL02::main).contains("database exists"));
        run(MySQL15::main);
        assertEquals("Database MyDB Created\n", run(MySQL02::main));
    }

    @Test
    void dropDatabaseAlsoWhenAbsent() throws Exception {
        assertEquals("Database MyDB Dropped\n", run(MySQL15::main));
        // Dropping twice prints the same message, so dropping an absent database isn't an error.
        assertEquals("Database MyDB Dropped\n", run(MySQL15::main));
        assertThrows(SQLException.class, () -> rows("SELECT * FROM MyDB.Member"));
    }

    @Test
    void createsMemberTable() throws Exception {
        try (Connection conn = DriverManager.getConnection(URL)) {
            // The table exists after freshDatabase, so it is dropped before MySQL03 creates it
            // again.
            conn.createStatement().execute("DROP TABLE MyDB.Member");
        }
        assertEquals("Table Member Created\n", run(MySQL03::main));
        // Columns are Field|Type|Null|Key|Default|Extra: a NULL default reads "null" and an empty
        // Extra leaves nothing after the last bar.
        assertEquals("Name|varchar(64)|NO|PRI|null|\nPassword|varchar(64)|NO||null|\n"
                + "EMail|varchar(255)|YES||null|\n", rows("SHOW COLUMNS FROM MyDB.Member"));
    }

    @Test
    void addsMemberOnceThenPrintsDuplicate() throws Exception {
        assertTrue(run(MySQL04::main).contains("Name:azizi "));
        // Name is the primary key, so the second insert of azizi fails.
        assertTrue(run(MySQL04::main).contains("Duplicate entry 'azizi'"));
        // The trailing bar with nothing after shows EMail stored as an empty string, not NULL.
        assertEquals("azizi|azizi123|\n", rows("SELECT * FROM MyDB.Member"));
    }

    @Test
    void listsStates() {
        assertTrue(run(MySQL05::main).startsWith(
                "ID:  1 Country:cn Name:Beijing                          LocalName:北京\n"));
    }

    @Test
    void emptiesMemberTable() throws Exception {
        run(MySQL12::main);
        // After emptying, the member header is followed by no member lines.
        assertTrue(run(MySQL06::main).endsWith("EMail:\n---------------Members-------------\n"));
        assertEquals("", rows("SELECT * FROM MyDB.Member"));
    }

    @Test
    void changesMember() throws Exception {
        run(MySQL12::main);
        assertTrue(run(MySQL07::main).contains("Password:alibaba "));
        assertEquals("aaron|aaron123|\nali|alibaba|user@mail.example\nalibaba|alibaba123|\n",
                rows("SELECT * FROM MyDB.Member ORDER BY Name"));
    }

    @Test
    void removesMember() throws Exception {
        run(MySQL12::main);
        run(MySQL08::main);
        assertEquals("aaron\nalibaba\n", rows("SELECT Name FROM MyDB.Member ORDER BY Name"));
    }

    @Test
    void describesStateColumns() {
        assertEquals("Total columns: 4\nColumn Name of 4th column: LocalName\n"
                + "Column Type Name of 4th column: VARCHAR\n", run(MySQL10::main));
    }

    @Test
    void addsStateWithGeneratedId() throws Exception {
        // MyDB.sql holds four states, so the generated ID is 5; the name is padded to a fixed
        // width.
        assertTrue(run(MySQL11::main).endsWith("\nID:  5 Country:cn Name:Taiwan                           "
                + "LocalName:台湾\nTaiwan ID is 5\n"));
        assertEquals("5|cn|Taiwan|台湾\n", rows("SELECT * FROM MyDB.State WHERE ID > 4"));
    }

    @Test
    void addsMembersInOneTransaction() throws Exception {
        assertTrue(run(MySQL12::main).contains("Transaction Succeeded!"));
        assertEquals("aaron\nali\nalibaba\n", rows("SELECT Name FROM MyDB.Member ORDER BY Name"));
    }

    @Test
    void rollsBackWhenLastNameIsStored() throws Exception {
        // Storing aaron first makes one of MySQL12's inserts collide.
        try (Connection conn = DriverManager.getConnection(URL)) {
            PreparedStatement ps = conn.prepareStatement("INSERT INTO MyDB.Member VALUES(?, ?, ?)");
            ps.setString(1, "aaron");
            ps.setString(2, "stored");
            ps.setString(3, "");
            ps.executeUpdate();
        }
        String out = run(MySQL12::main);
        assertTrue(out.contains("Duplicate entry 'aaron'"));
        assertTrue(out.contains("Transaction Rolled back!"));
        // ali and alibaba are absent, so the inserts made before the failure were undone.
        assertEquals("aaron|stored|\n", rows("SELECT * FROM MyDB.Member"));
    }

    @Test
    void joinsStatesToCountries() {
        assertEquals("     State           Country\n==================== ===================\n"
                + "Beijing              China\nShanghai             China\n"
                + "Selangor             Malaysia\nPenang               Malaysia\n", run(MySQL13::main));
    }

    @Test
    void countsStatesPerCountry() {
        // Singapore with 0 shows a country without states still gets a row.
        assertTrue(run(MySQL14::main).endsWith("China                2\n"
                + "Malaysia             2\nSingapore            0\n"));
    }

    @Test
    void accessFileHoldsSameStates() {
        // Access01 reads another source yet must print exactly what MySQL05 prints.
        assertEquals(run(MySQL05::main), run(Access01::main));
    }

    @Test
    void bookRoundTrip() {
        Book book = new Book("978-0-00-000001-1", "Title", "Author", "Publisher", 2020, 10.5f);
        DAO.InsertBook(book);
        Book stored = DAO.SelectBook(book.ISBN);
        assertEquals("Title Author Publisher 2020 10.5", stored.Title + " " + stored.Author + " "
                + stored.Publisher + " " + stored.Year + " " + stored.Price);
        stored.Price = 12.25f;
        DAO.UpdateBook(stored);
        // 12.25 is exact in float, so an exact comparison holds; 10.5 likewise prints as 10.5
        // above.
        assertEquals(12.25f, DAO.SelectBook(book.ISBN).Price);
        // A length of 1 relies on freshDatabase leaving no other books.
        assertEquals(1, DAO.getAllBooks().length);
        DAO.DeleteBook(book.ISBN);
        assertNull(DAO.SelectBook(book.ISBN));
        assertEquals(0, DAO.getAllBooks().length);
    }
}

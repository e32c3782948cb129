/*
 * Runs TACi programs end to end and checks what they print. Each test hands program text to run,
 * which writes it to a temp file, starts the TACi main class in a separate JVM, pipes the given
 * input into its stdin and collects its exit status, stdout and stderr. out and fails wrap run for
 * the two expected outcomes, a zero status or a nonzero status with an expected stderr message.
 * Both return stdout, so tests compare the printed text exactly, newlines included.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

/**
 * Runs TACi programs as a user does: the main class TACi in a child JVM with stdin piped, since the
 * parser and lexer are static and _exit leaves the JVM.
 */
public class TACiTest {

    /**
     * Exit status of the child JVM, with its stdout and stderr decoded as UTF-8.
     */
    private record Run(int status, String out, String err) {}

    private static Run run(String program, String input) throws Exception {
        Path file = Files.createTempFile("taci", ".tac");
        Files.writeString(file, program);
        // Starting the java binary under java.home with the current java.class.path makes the
        // child use the same JDK and find the compiled TACi classes.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "TACi", file.toString()).start();
        // Closing stdin after writing ends the child's input, so the child sees end of stream
        // after the piped lines instead of waiting for more.
        try (OutputStream stdin = p.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        }
        // Both streams are read to their end before waitFor, so the status is taken once the child
        // has closed its output.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        Run r = new Run(p.waitFor(), out, err);
        Files.delete(file);
        return r;
    }

    private static String out(String program) throws Exception {
        Run r = run(program, "");
        // The child's stderr is the assertion message, so a failing run shows the interpreter's
        // own error.
        assertEquals(r.err, 0, r.status);
        return r.out;
    }

    /** Asserts that the program fails with a message holding the given text; gives its stdout. */
    private static String fails(String program, String message) throws Exception {
        Run r = run(program, "");
        // Any nonzero status passes; no particular exit code is required.
        assertNotEquals(0, r.status);
        assertTrue(r.err, r.err.contains(message));
        return r.out;
    }

    @Test
    public void valuesAndExpressions() throws Exception {
        // Integer division truncates, since e = 23 / 2 gives 11 (a=7, b=9, c=27, d=23). Floats
        // give f=3.0, g=2.5, h=5.0 and k=5.25. 1e10 + 1 prints in Java's double form as
        // 1.0000000001E10.
        assertEquals("11\n5.25\nabcd\nfalse\ntrue\n1.0000000001E10\n", out("""
                a = 7
                b = a + 2
                c = b * 3
                d = c - 4
                e = d / 2
                PARAM e
                CALL _println, 1
                f = 1.5 * 2.0
                g = f - 0.5
                h = g / 0.5
                k = h + 0.25
                PARAM k
                CALL _println, 1
                s = "ab"
                t = s + "cd"
                PARAM t
                CALL _println, 1
                u = true
                v = !u
                w = u && v
                PARAM w
                CALL _println, 1
                x = v || u
                PARAM x
                CALL _println, 1
                y = 100000.0 * 100000.0
                y = y + 1.0
                PARAM y
                CALL _println, 1
                """));
    }

    @Test
    public void controlFlowLoopsAndJumps() throws Exception {
        // IFZ jumps when its condition is false, so i = 0, 1 and 2 are printed and the jump is
        // taken at i = 3. _print adds no newline, so the digits run together.
        assertEquals("012done\n", out("""
                i = 0
                LABEL top:
                IFZ i < 3 GOTO end
                PARAM i
                CALL _print, 1
                i = i + 1
                GOTO top
                LABEL end:
                IF i == 3 GOTO ok
                PARAM "bad"
                CALL _println, 1
                LABEL ok:
                PARAM "done"
                CALL _println, 1
                CALL _exit, 0
                """));
    }

    /** Also pins GETPARAM's order: after PARAM 3 then PARAM 4, GETPARAM 1 is 4. */
    @Test
    public void proceduresAndFunctions() throws Exception {
        // In sub, x = GETPARAM 2 = 3 and y = GETPARAM 1 = 4, so z = -1. CALL _exit keeps control
        // from falling into the labelled bodies below.
        assertEquals("hi\n-1\n", out("""
                PARAM "hi"
                CALL greet, 1
                PARAM 3
                PARAM 4
                r = CALL sub, 2
                PARAM r
                CALL _println, 1
                CALL _exit, 0
                LABEL greet:
                g = GETPARAM 1
                PARAM g
                CALL _println, 1
                RETURN
                LABEL sub:
                x = GETPARAM 2
                y = GETPARAM 1
                z = x - y
                RETURN z
                """));
        // A call pops the value returned with the parameters, so GETPARAM still finds outer's.
        assertEquals("10\n", out("""
                PARAM 10
                CALL outer, 1
                CALL _exit, 0
                LABEL outer:
                PARAM 3
                r = CALL one, 1
                CALL one, 0
                p = GETPARAM 1
                PARAM p
                CALL _println, 1
                RETURN
                LABEL one:
                RETURN 1
                """));
    }

    @Test
    public void arrays() throws Exception {
        // a has three slots, so valid offsets are 0 to 2. The read a[3] fails only after 5 and 7
        // have been printed.
        String program = """
                .DATA a, 3
                a[2] = 5
                i = 2
                x = a[i]
                PARAM x
                CALL _println, 1
                i = 1
                a[i] = 7
                y = a[1]
                PARAM y
                CALL _println, 1
                z = a[3]
                """;
        // .DATA writes its allocation line to stdout, so that line leads the expected output.
        assertEquals("Allocating 3 bytes for a\n5\n7\n", fails(program, "Array bounds error on a : offset = 3"));
        // An out-of-range store fails with the same message as an out-of-range read.
        fails(".DATA a, 3\na[3] = 1\n", "Array bounds error on a : offset = 3");
    }

    @Test
    public void pointers() throws Exception {
        // p = &a then p + 1 points at a[1], so *p = 8 sets a[1]. The final p + 2 reaches offset 3
        // and fails on the arithmetic itself, with no dereference.
        String program = """
                .DATA a, 3
                p = &a
                p = p + 1
                *p = 8
                v = a[1]
                PARAM v
                CALL _println, 1
                x = 4
                q = &x
                w = *q
                PARAM w
                CALL _println, 1
                p = p + 2
                """;
        assertEquals("Allocating 3 bytes for a\n8\n4\n", fails(program, "Out of array bounds due to pointer arithmetic!"));
    }

    @Test
    public void consoleReadsPipedLinesAndExitEndsTheRun() throws Exception {
        // _read turns "41" into a number, so m = 42, and it keeps "Bob" as a string. Nothing after
        // _exit runs, so the output ends at "Bob!".
        Run r = run("""
                n = CALL _read, 0
                w = CALL _read, 0
                m = n + 1
                PARAM m
                CALL _println, 1
                PARAM w
                CALL _print, 1
                PARAM "!"
                CALL _println, 1
                CALL _exit, 0
                PARAM "after exit"
                CALL _println, 1
                """, "41\nBob\n");
        assertEquals(r.err, 0, r.status);
        assertEquals("42\nBob!\n", r.out);
        // Input that is neither a number nor a word gives a message on stdout.
        assertEquals("Invalid input!\n", run("b = CALL _read, 0\n", "#%\n").out);
    }

    @Test
    public void commentsLineAndNestedBlock() throws Exception {
        assertEquals("1\n", out("""
                // a line comment
                /* outer /* inner */ still
                comment */
                x = 1
                PARAM x
                CALL _println, 1
                CALL _exit, 0
                """));
    }

    @Test
    public void errors() throws Exception {
        // The parse error names the second line, which holds the bad statement.
        fails("x = 1\ny = = 2\n", "at line 2");
        fails("GOTO nowhere\n", "Undefined label nowhere in GOTO statement");
        fails("CALL nope, 0\n", "Undefined procedure call nope");
        fails("x = 1 + \"a\"\n", "incompatible types");
    }

    /** A jump taken and a statement line each nest a level: 10,000 of each run on the start's stack. */
    @Test
    public void deepNesting() throws Exception {
        assertEquals("10000\n", out("""
                i = 0
                LABEL top:
                IF i >= 10000 GOTO end
                i = i + 1
                GOTO top
                LABEL end:
                PARAM i
                CALL _println, 1
                """));
        // Builds a program of 10,000 increment lines, one statement level each.
        assertEquals("10000\n", out("x = 0\n" + "x = x + 1\n".repeat(10000) + "PARAM x\nCALL _println, 1\n"));
    }

    /** Comparisons need operands of one numeric kind, && and || need booleans: else false. */
    @Test
    public void conditionsOnMixedOrNonNumericOperandsAreFalse() throws Exception {
        // Each of these conditions would hold for plain values of one kind, so a jump to bad here
        // means the mixed or non-numeric rule was broken.
        assertEquals("ok\n", out("""
                IF 1 < 1.5 GOTO bad
                IF "a" == "a" GOTO bad
                IF 1 && true GOTO bad
                PARAM "ok"
                CALL _println, 1
                CALL _exit, 0
                LABEL bad:
                PARAM "bad"
                CALL _println, 1
                """));
    }

    @Test
    public void keywordsInAnyCase() throws Exception {
        // goto skip jumps past the lower-case param and call. The mixed-case forms and the literal
        // True still parse, so y is printed as false.
        assertEquals("false\n", out("""
                goto skip
                param "bad"
                call _println, 1
                Label skip:
                x = True
                y = !x
                Param y
                cAll _println, 1
                """));
    }
}

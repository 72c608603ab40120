/*
 * Starts progs.QLS in a child JVM that uses the same java.home and class path, runs it on small
 * QCN files in a temporary folder, and checks the merged output and the exit code. The tests cover
 * solving, stopping on an expected value with SPECIAL lines, a restricting triangulation, tuning
 * options, and help and error paths.
 */
package progs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs QLS as its users do: a child java process (its main ends in System.exit). */
public class QLSTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/** An IA triangle 0 < 1 < 2 with 0 > 2: one constraint at least is violated. */
	private static final String TRIANGLE = "2 #N3-L6.5-D2.00-IA-123\n0 1 ( < )\n1 2 ( < )\n0 2 ( > )\n.\n";

	/**
	 * Set by run once the child ends, and read by the test after each call.
	 */
	private int exitCode;

	private String write(String name, String content) throws IOException {
		File f = dossier.newFile(name);
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return f.getPath();
	}

	/**
	 * Stderr is merged into stdout so error messages can be searched. All output is read before
	 * waitFor, so the child never stalls on a full pipe.
	 */
	private String run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "progs.QLS"));
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		exitCode = process.waitFor();
		return output;
	}

	@Test
	public void solvesAnInconsistentNetworkAndPrintsTheBestScenario() throws Exception {
		// No scenario satisfies all three constraints of TRIANGLE, so the best alpha is 1.
		String out = run("-c", "IA", "-i", write("t.qcn", TRIANGLE), "-maxL", "30");
		assertEquals(0, exitCode);
		assertTrue(out.contains("c #QCNVariables : 3"));
		assertTrue(out.contains("c New Optimal Alpha Found : 1\n"));
		// the first step counts each variable's own neighbours once (Util's generators are seeded)
		assertTrue(out.contains("c scenariosComputed : 10\n"));
		assertFalse(out.contains("c Optimal Alpha Found !"));
		// 24 is the length of "c Best Solution Found :\n", so the substring starts at the
		// scenario's header line.
		String scenario = out.substring(out.indexOf("c Best Solution Found :\n") + 24, out.indexOf("c approximatingCpuTime"));
		String[] lines = scenario.split("\n");
		// The scenario is the header 2, one line for each pair in order 0-1, 0-2, 1-2, then the
		// dot, which makes 5 lines.
		assertEquals("2", lines[0]);
		assertEquals(5, lines.length);
		assertTrue(lines[1].matches("0 1 \\([^ ]+\\)"));
		assertTrue(lines[2].matches("0 2 \\([^ ]+\\)"));
		assertTrue(lines[3].matches("1 2 \\([^ ]+\\)"));
		assertEquals(".", lines[4]);

		// the neighbours branch first on a constraint that still meets the network's relation
		out = run("-c", "IA", "-i", write("m.qcn", "2 #m\n0 2 ( m )\n.\n"), "-maxL", "3");
		assertTrue(out.contains("c New Optimal Alpha Found : 0\nc numLoop : 3\n"));
		assertTrue(out.contains("c scenariosComputed : 4\n"));
	}

	@Test
	public void stopsOnTheExpectedValueAndTracesSpecialLines() throws Exception {
		String qcn = write("t.qcn", TRIANGLE);
		// With -expectedOV 1 the search stops when alpha reaches 1, so it prints SPECIALFOUND and
		// no SPECIALEND.
		String out = run("-c", "IA", "-i", qcn, "-maxL", "50", "-special", "true", "-expectedOV", "1");
		assertTrue(out.contains("c Optimal Alpha Found !"));
		assertTrue(out.contains("SPECIALBEST 2.0 123 1 "));
		assertTrue(out.contains("SPECIALFOUND 2.0 123 1 "));
		assertFalse(out.contains("SPECIALEND"));

		// With no expected value, the search ends on the 5-loop limit and prints SPECIALEND.
		out = run("-c", "IA", "-i", qcn, "-maxL", "5", "-special", "true");
		assertTrue(out.contains("SPECIALEND 2.0 123 1 "));
	}

	@Test
	public void searchesOnlyTheEdgesOfTheTriangulation() throws Exception {
		String qcn = write("t.qcn", TRIANGLE);
		// The path triangulation keeps only edges 0-1 and 1-2, so the conflicting 0-2 is not
		// searched. Then 0 < 1 < 2 satisfies everything and the solution lists only two
		// constraints.
		String out = run("-c", "IA", "-i", qcn, "-maxL", "30", "-t", write("t.tri", "2 #path\n0 1\n1 2\n.\n"));
		assertTrue(out.contains("c #edgesTriangulatedGraph : 2"));
		assertTrue(out.contains("c Optimal Alpha Found !"));
		assertTrue(out.contains("c Best Solution Found :\n2\n0 1 (<)\n1 2 (<)\n.\n"));

		// NONE searches all 3 edges of the network.
		out = run("-c", "IA", "-i", qcn, "-maxL", "30", "-t", "NONE");
		assertTrue(out.contains("c #edgesTriangulatedGraph : 3"));
	}

	@Test
	public void tuningOptionsDriveTheSearch() throws Exception {
		String qcn = write("t.qcn", TRIANGLE);
		String out = run("-c", "IA", "-i", qcn, "-maxL", "40", "-LMT", "1", "-restartsT", "2", "-maxC", "9",
				"-weights", "false");
		assertTrue(out.contains("c Maximal number of candidates : 9"));
		assertTrue(out.contains("c Weights using : false"));
		assertTrue(out.contains("c Local Minima reached ! : 1"));
		assertTrue(out.contains("c Restart ! : 1"));
		assertTrue(out.contains("c New Optimal Alpha Found : 1\n"));

		// An unreadable -weights value prints a problem message, but the run goes on with weights
		// true.
		out = run("-c", "IA", "-i", qcn, "-maxL", "3", "-weights", "ture");
		assertTrue(out.contains("Problem with the weights using  => ture"));
		assertTrue(out.contains("c Weights using : true"));

		// Level 0 prints nothing but the scenario, so the whole output must match it.
		out = run("-c", "IA", "-i", qcn, "-maxL", "30", "-l", "0");
		assertTrue(out.matches("2\n0 1 \\(.+\\)\n0 2 \\(.+\\)\n1 2 \\(.+\\)\n\\.\n"));
	}

	@Test
	public void helpAndMistakesPrintTheirMessageAndTheHelp() throws Exception {
		String help = "* QLS (Qualitative Local Search)";
		assertTrue(run("-h").contains(help));
		assertEquals(0, exitCode);

		String qcn = write("t.qcn", TRIANGLE);
		// Each row holds the expected message followed by the arguments, and run receives only the
		// arguments.
		String[][] cases = {
				{ "Calculus missing ...", "-i", qcn },
				{ "Bad name of calculus  => XX", "-c", "XX", "-i", qcn },
				{ "QCN inputFilename missing ...", "-c", "IA" },
				{ "Problem with the QCN inputFilename  => nowhere.qcn", "-c", "IA", "-i", "nowhere.qcn" },
				{ "Bad level number  => 2", "-c", "IA", "-i", qcn, "-l", "2" },
				{ "Problem with the triangulation filename  => nowhere.tri", "-c", "IA", "-i", qcn, "-t", "nowhere.tri" } };
		for (String[] c : cases) {
			String out = run(Arrays.copyOfRange(c, 1, c.length));
			assertTrue(c[0], out.contains(c[0]));
			assertTrue(c[0], out.contains(help));
			assertEquals(c[0], 1, exitCode);
		}

		// A constraint line without "(" stops the run with exit code 1.
		String out = run("-c", "IA", "-i", write("bad.qcn", "2 #bad\n0 1 m )\n.\n"));
		assertTrue(out.contains("***Qualitative constraint not recognized, ( missing in 0 1 m )***"));
		assertEquals(1, exitCode);
	}
}

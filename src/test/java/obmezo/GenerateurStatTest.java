/*
 * Writes four QLS result files into a temporary folder, in the text QLS prints. It then checks
 * that GenerateurItems turns each file into Items and that the GenerateurStat reports print the
 * expected lines. The @Before method redirects System.out into capture and discards System.err,
 * and the @After method restores both. The file names give two densities, D8.00 and D8.25, with
 * two files each, so every average below is over two files.
 */
package obmezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The statistics over folders of QLS result files, written from real QLS output lines. */
public class GenerateurStatTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * These fields are initialised before ecrireResultats runs, so they hold the console streams
	 * that retablirSortie puts back.
	 */
	private final PrintStream sortie = System.out, erreurs = System.err;
	private final ByteArrayOutputStream capture = new ByteArrayOutputStream();
	private File resultats;

	@Before
	public void ecrireResultats() throws IOException {
		System.setOut(new PrintStream(capture, true, "UTF-8"));
		System.setErr(new PrintStream(new ByteArrayOutputStream()));
		resultats = dossier.newFolder("res");
		// The arguments are edges, triangles, expected value, best value, time, found and
		// finished. The D8.25-002 file is neither found nor finished.
		ecrire(resultats, "N20-L6.5-D8.00-IA-001.res", resultat(30, 10, 2, 2, "0.5", true, true));
		ecrire(resultats, "N20-L6.5-D8.00-IA-002.res", resultat(40, 20, 1, 4, "1.25", false, true));
		ecrire(resultats, "N20-L6.5-D8.25-IA-001.res", resultat(50, 30, 0, 0, "2.0", true, true));
		ecrire(resultats, "N20-L6.5-D8.25-IA-002.res", resultat(10, 4, 0, 6, "0.1", false, false));
	}

	@After
	public void retablirSortie() {
		System.setOut(sortie);
		System.setErr(erreurs);
	}

	/** What QLS -special true prints: statistics, two improvements, then the end of the search. */
	private static String resultat(int edges, int triangles, int expected, int best, String temps, boolean trouve,
			boolean fini) {
		// The best value and the time go in the third and last fields of the SPECIAL line.
		String special = " 8.0 1 " + best + " 5 0 40 1 " + temps + "\n";
		// The best value is reported twice, first best + 3 and then best, so a parser that gives
		// bNumLoop 5 and bTime temps must keep the later block.
		return "c Expectd optimal value : " + expected + "\n"
				+ "c #edgesTriangulatedGraph : " + edges + "\n"
				+ "c #trianglesTriangulatedGraph : " + triangles + "\n"
				+ "c New Optimal Alpha Found : " + (best + 3) + "\nc numLoop : 2\nc time(s) : 0.01\n"
				+ "c New Optimal Alpha Found : " + best + "\nc numLoop : 5\nc globalLocalMinima : 1\n"
				+ "c nbRestarts : 0\nc scenariosComputed : 40\nc time(s) : " + temps + "\n"
				+ (trouve ? "c Optimal Alpha Found !\n" + (fini ? "SPECIALFOUND" + special : "")
						: (fini ? "SPECIALEND" + special : ""))
				+ "c Best Solution Found :\n19\n0 1 (<)\n.\n";
	}

	private static void ecrire(File dossier, String nom, String contenu) throws IOException {
		Files.write(new File(dossier, nom).toPath(), contenu.getBytes(StandardCharsets.UTF_8));
	}

	private String sortie() {
		return new String(capture.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Scans linearly for the FichierCourt item, which holds the name without .res, and returns
	 * null when no Items match.
	 */
	private static Items itemsDe(VecItems vecItems, String fichierCourt) {
		for (int i = 0; i < vecItems.size(); i++) {
			if (vecItems.elementAt(i).contientItem(new Item("FichierCourt", fichierCourt)))
				return vecItems.elementAt(i);
		}
		return null;
	}

	@Test
	public void generationReadsEachFileIntoItems() {
		GenerateurItems generateur = new GenerateurItems("QLS1", "QLS1", resultats.getPath());
		generateur.generation();
		assertEquals(4, generateur.vecItems.size());
		Items items = itemsDe(generateur.vecItems, "N20-L6.5-D8.00-IA-001");
		// The name N20-L6.5-D8.00-IA-001 splits into nVarQCN 20, tailleCQCN 6.5, densiteQCN 8.00
		// and numQCN 001, and the other values come from the file text.
		String[][] attendus = { { "Fichier", "N20-L6.5-D8.00-IA-001.res" }, { "nVarQCN", "20" },
				{ "tailleCQCN", "6.5" }, { "densiteQCN", "8.00" }, { "numQCN", "001" }, { "methode", "QLS1" },
				{ "nbEdges", "30" }, { "nbTriangles", "10" }, { "expectedOV", "2" }, { "bOV", "2" },
				{ "bNumLoop", "5" }, { "bGlobalLocalMinima", "1" }, { "bNbRestarts", "0" },
				{ "bScenariosComputed", "40" }, { "bTime", "0.5" }, { "OVfound", "1" } };
		for (String[] attendu : attendus) {
			assertEquals(attendu[0], attendu[1], items.itemAvecTitre(attendu[0]).valeur);
		}
		assertEquals("0", itemsDe(generateur.vecItems, "N20-L6.5-D8.00-IA-002").itemAvecTitre("OVfound").valeur);
		assertNull(items.itemAvecTitre("TimeSAT"));
		// Only the file with no SPECIAL line counts as not finished. The two files without
		// "Optimal Alpha Found !" count as not found.
		assertEquals(Arrays.asList("N20-L6.5-D8.25-IA-002.res"), generateur.fichiersNonFinis);
		assertEquals(2, generateur.fichiersNonTrouves.size());
		assertTrue(generateur.fichiersNonTrouves.contains("N20-L6.5-D8.00-IA-002.res"));
		assertTrue(sortie().contains("fichiersInterdits.add(\"N20-L6.5-D8.25-IA-002.res\");"));

		GenerateurItems sansInterdits = new GenerateurItems("QLS1", "QLS1", resultats.getPath());
		// A forbidden name is skipped, so 4 files give 3 Items.
		sansInterdits.generation(new Vector<String>(Arrays.asList("N20-L6.5-D8.00-IA-002.res")));
		assertEquals(3, sansInterdits.vecItems.size());
		assertNull(itemsDe(sansInterdits.vecItems, "N20-L6.5-D8.00-IA-002"));

		// Removing an element from the clone leaves the original at 3 elements, so the two lists
		// are separate.
		VecItems copie = (VecItems) sansInterdits.vecItems.clone();
		assertEquals(sansInterdits.vecItems, copie);
		copie.remove(0);
		assertEquals(3, sansInterdits.vecItems.size());
		assertFalse(copie.equals(sansInterdits.vecItems));
	}

	@Test
	public void traitementAPrintsTheAveragesPerDensity() {
		GenerateurStat.traitementA("QLS1", "QLS1", resultats.getPath());
		// At D8.00, files 001 and 002 give best (2+4)/2 = 3.00, expected (2+1)/2 = 1.50, edges
		// (30+40)/2 = 35, triangles (10+20)/2 = 15 and time (0.5+1.25)/2 = 0.875. One of the two
		// files is found, which gives 50.00.
		String ligne = null;
		for (String l : sortie().split("\n")) {
			if (l.startsWith("8.00\t"))
				ligne = l;
		}
		// bOV, expected, loops, restarts, minima, scenarios, edges, triangles, found, % found, time
		assertEquals("8.00\t03.00\t01.50\t05.00\t00.00\t01.00\t40.00\t35.00\t15.00\t01.00\t\t50.00\t00.875", ligne);
	}

	@Test
	public void traitementCListsTheFilesWhoseBestValueDiffers() throws IOException {
		File autres = dossier.newFolder("res2");
		// In the second folder the best of 001 stays 2 but the best of 002 becomes 3 instead of 4,
		// so only 002 is listed and the count is 1.
		ecrire(autres, "N20-L6.5-D8.00-IA-001.res", resultat(30, 10, 2, 2, "0.7", true, true));
		ecrire(autres, "N20-L6.5-D8.00-IA-002.res", resultat(40, 20, 1, 3, "1.5", false, true));
		GenerateurStat.traitementC("QLS1", "QLS1", new String[] { resultats.getPath(), autres.getPath() });
		assertTrue(sortie().contains("fi.add(\"N20-L6.5-D8.00-IA-002.res\");\nnbFichiersDifferents=>1\n"));
	}

	@Test
	public void traitementDPrintsTheTimesOfTheFoundOptima() {
		// Two files report "Optimal Alpha Found !", with times 0.5 and 2.0.
		GenerateurStat.traitementD("QLS1", "QLS1", resultats.getPath());
		assertTrue(sortie().contains("\n2***\n"));
		assertTrue(sortie().endsWith("\n>>2.0\n"));
	}

	@Test
	public void edgesAndTrianglesAreAveragedPerDensity() {
		// Row 1 is D8.25, with edges (50+10)/2 = 30 and triangles (30+4)/2 = 17. Rows for
		// densities with no files hold NaN.
		double[][] moyennes = new GenerateurStat("QLS1", "QLS1", resultats.getPath()).calculMoyEdgesTriangParDensite(8, 8);
		assertEquals(4, moyennes.length);
		assertArrayEquals(new double[] { 35, 15 }, moyennes[0], 1e-9);
		assertArrayEquals(new double[] { 30, 17 }, moyennes[1], 1e-9);
		assertTrue(Double.isNaN(moyennes[2][0]));
	}

	@Test
	public void satStatisticsGroupTheSolverRunsByForbiddenCovering() throws IOException {
		File sat = dossier.newFolder("sat");
		ecrire(sat, "N20-L6.5-D8.00-IA-001.res", "c #SATVar : 100\nc #Clauses : 10\nc SumSizeClauses : 30\ns OPTIMUM FOUND\n"
				+ "c Total wall clock time (in seconds): 12.5\nc objective function=3\n");
		ecrire(sat, "N20-L6.5-D8.00-IA-002.res", "c #SATVar : 300\nc #Clauses : 20\nc SumSizeClauses : 40\ns UNKNOWN\n");
		ecrire(sat, "N20-L6.5-D8.25-IA-001.res", "c #SATVar : 200\nc #Clauses : 30\nc SumSizeClauses : 50\ns OPTIMUM FOUND\n"
				+ "c Total wall clock time (in seconds): 150.0\n");
		// The three SAT files give three short names, and the single encoding comes from the first
		// constructor argument.
		GenerateurStat stat = new GenerateurStat("FCTE", "J4SAT", sat.getPath());
		assertEquals(3, stat.fichiersVec.size());
		assertTrue(stat.fichiersVec.contains("N20-L6.5-D8.00-IA-002"));
		assertEquals(Arrays.asList("FCTE"), stat.encodageVec);

		// Every Items gets FC fc1, so listeFC returns one group. FCVec must be set before the
		// per-FC calculations run.
		for (int i = 0; i < stat.generateurItems.vecItems.size(); i++) {
			stat.generateurItems.vecItems.elementAt(i).add(new Item("FC", "fc1"));
		}
		stat.FCVec = stat.listeFC();
		// At 100 s, the UNKNOWN run with no time and the 150 s run both count, giving 2. At 200 s
		// only the UNKNOWN run remains.
		assertArrayEquals(new int[] { 2 }, stat.calculNombreDeTimoutFC(100.0));
		// The next row averages the three files: variables (100+300+200)/3 = 200, clauses 60/3 =
		// 20 and clause sizes 120/3 = 40.
		assertArrayEquals(new int[] { 1 }, stat.calculNombreDeTimoutFC(200.0));
		// 120 literals in 60 clauses: 2 literals a clause
		assertArrayEquals(new double[] { 200, 20, 40, 2 }, stat.calculInfosSATFC()[0], 1e-9);
		stat.afficheNbQCNunknownKnown();
		// fc1 has two runs with OPTIMUM FOUND, one UNKNOWN run, none without a status, and 3 in
		// total.
		assertTrue(sortie().contains("FC/Optimum/SansOptimum/SansRien/Total : fc1/2/1/0/3"));
	}
}

/*
 * Checks, for IA, PA, RCC5 and RCC8, that composition and inverse obey the algebra's laws on every
 * pair of base relations. It also checks known composition entries and the tables that each
 * class's main prints. Relations are bit sets in which base relation i is 1 << i. rel turns
 * parenthesized names into such a set, and assertComposition compares printed results.
 */
package core.qualitative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Composition and inverse of the four calculi, and the mains that print them. */
public class QOperationsTest {

	/**
	 * Text goes to base-relation indices and then to the bit set, so a name unknown to the
	 * calculus throws RelationException.
	 */
	private static int rel(QOperations operations, String relation) throws RelationException {
		BaseRelations baseRelations = operations.getBaseRelations();
		return baseRelations.getRelation(baseRelations.getIndices(relation));
	}

	/**
	 * The comparison is on the printed text, so both the names and their printed order must match.
	 * The message "r1;r2" names the failing pair.
	 */
	private static void assertComposition(QOperations operations, String r1, String r2, String expected)
			throws RelationException {
		BaseRelations baseRelations = operations.getBaseRelations();
		assertEquals(r1 + ";" + r2, expected,
				baseRelations.toString(operations.composition(rel(operations, r1), rel(operations, r2))));
	}

	@Test
	public void compositionAndInverseFollowTheRulesOfEachCalculus() throws RelationException {
		QOperations[] calculi = { new QOperationsIA(), new QOperationsPA(), new QOperationsRCC5(), new QOperationsRCC8() };
		// Holds the identity relation of each calculus, index for index with calculi.
		String[] identities = { "(=)", "(=)", "(EQ)", "(EQ)" };
		for (int c = 0; c < calculi.length; c++) {
			QOperations operations = calculi[c];
			int identity = rel(operations, identities[c]);
			int n = operations.getBaseRelations().getCardinality();
			for (int i = 0; i < n; i++) {
				// baseInverse must be the single bit at baseInverseIndex, and inverting it again
				// must give back relation i.
				assertEquals(1 << operations.baseInverseIndex(i), operations.baseInverse(i));
				assertEquals(1 << i, operations.inverse(operations.baseInverse(i)));
				// The identity must leave every base relation unchanged on either side.
				assertEquals(1 << i, operations.composition(identity, 1 << i));
				assertEquals(1 << i, operations.composition(1 << i, identity));
				for (int j = 0; j < n; j++) {
					// (r;s)^-1 = s^-1;r^-1
					assertEquals(operations.inverse(operations.composition(1 << i, 1 << j)),
							operations.composition(operations.baseInverse(j), operations.baseInverse(i)));
				}
			}
		}
		QOperations ia = calculi[0];
		assertComposition(ia, "(<)", "(d)", "(< d s o m)");
		assertComposition(ia, "(m)", "(m)", "(<)");
		assertComposition(ia, "(o)", "(oi)", "(= d di s si o oi f fi)");
		// A two-relation set composes as the union of its members' compositions; here both < and m
		// followed by < give (<).
		assertComposition(ia, "(< m)", "(<)", "(<)");
		// Inverting a set inverts each member: o becomes oi and m becomes mi.
		assertEquals(rel(ia, "(oi mi)"), ia.inverse(rel(ia, "(o m)")));
		assertComposition(calculi[1], "(<)", "(>)", "(= < >)");
		assertComposition(calculi[2], "(PPC)", "(PP)", "(EQ PO PP PPC)");
		assertComposition(calculi[2], "(DC)", "(PP)", "(DC PO PP)");
		assertComposition(calculi[3], "(TPP)", "(TPP)", "(TPP NTPP)");
		assertComposition(calculi[3], "(EC)", "(TPPI)", "(DC EC)");
		assertComposition(calculi[3], "(NTPPI)", "(NTPP)", "(PO TPP NTPP TPPI NTPPI EQ)");
	}

	@Test
	public void theMainsPrintTheTablesAndTheParsingChecks() throws Exception {
		// The finally block restores the saved stream even if a main throws, so later tests still
		// print to the console.
		PrintStream sortie = System.out;
		ByteArrayOutputStream capture = new ByteArrayOutputStream();
		// Autoflush means every println reaches the capture before it is read.
		System.setOut(new PrintStream(capture, true, "UTF-8"));
		try {
			QOperationsIA.main(new String[0]);
			QOperationsPA.main(new String[0]);
			QOperationsRCC5.main(new String[0]);
			QOperationsRCC8.main(new String[0]);
			SomeBaseRelations.main(new String[0]);
			QConstraint.main(new String[0]);
		} finally {
			System.setOut(sortie);
		}
		String out = new String(capture.toByteArray(), StandardCharsets.UTF_8);
		assertTrue(out.contains("The set of base relations: IA\nInverse:\n= -> = (=)\n< -> > (>)\n"));
		assertTrue(out.contains("d + di = (= < > d di s si o oi f fi m mi)\n"));
		assertTrue(out.contains("< + > = (= < >)\n"));
		assertTrue(out.contains("PP + PPC = (EQ DC PO PP PPC)\n"));
		assertTrue(out.contains("TPP -> TPPI (TPPI)\n"));
		assertTrue(out.contains("TPP + TPP = (TPP NTPP)\n"));
		assertTrue(out.contains("*** Indices of the relation  (<  >  m  mi ) [they must be 1 2 11 12] ***\n 1 2 11 12"));
		// 6150 = 2 + 4 + 2048 + 4096, the bits at indices 1, 2, 11 and 12 printed just above.
		assertTrue(out.contains("\n6150\n(< > m mi)\n"));
		// QConstraint.main runs last, so its two parsed lines end the captured output.
		assertTrue(out.endsWith("1 2 (= < >)\n1 2 (= < >)\n"));
	}
}

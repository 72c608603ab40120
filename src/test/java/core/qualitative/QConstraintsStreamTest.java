/*
 * Checks two parsers over IA base relations: one constraint line through
 * QConstraint.fillFromString, and a whole network through QConstraintsStream. The network text is
 * read from in-memory UTF-8 bytes. Failures are checked by the prefix of each exception's message.
 */
package core.qualitative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Reading constraints (QConstraint.fillFromString) and networks (QConstraintsStream). */
public class QConstraintsStreamTest {

	private final BaseRelations ia = SomeBaseRelations.getBaseRelationsIA();

	private static QConstraintsStream stream(String text) throws QConstraintsStreamException {
		return new QConstraintsStream(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	public void aConstraintLineGivesItsVariablesAndRelation() throws QConstraintException {
		QConstraint c = new QConstraint();
		// Spaces and tabs are accepted around the variables and inside the parentheses, and the
		// relation prints back with single spaces.
		c.fillFromString(" 1 \t2 \t(  =\t < m  )", ia);
		assertEquals(1, c.getVar1());
		assertEquals(2, c.getVar2());
		assertEquals("(= < m)", ia.toString(c.getRelation()));
		// The first line has no parentheses and the second has a non-numeric variable; both must
		// be rejected.
		for (String bad : new String[] { "1 2 < m", "1 x ( < )" }) {
			try {
				c.fillFromString(bad, ia);
				fail(bad);
			} catch (QConstraintException e) {
				assertTrue(e.getMessage().startsWith("\n***Qualitative constraint not recognized"));
			}
		}
		try {
			// getIndices takes only the parenthesized form, so a bare list of names fails.
			ia.getIndices("< m");
			fail();
		} catch (RelationException e) {
			assertTrue(e.getMessage().startsWith("\n***The relation is represented"));
		}
	}

	@Test
	public void aNetworkIsReadUpToTheDot() throws Exception {
		// The header number 3 is the highest variable index and the text after # is the name.
		// Lines starting with # are skipped before and between constraints.
		QConstraintsStream stream = stream("# comment\n3 #N4-net\n0 1 ( < )\n# comment\n1 3 ( > mi )\n.\n");
		assertEquals("N4-net", stream.getName());
		assertEquals(3, stream.getMaxIndexVariable());
		QConstraintsSet set = new QConstraintsSetMatrix(stream, ia, stream.getName());
		assertTrue(stream.getEndSet());
		assertEquals(2, set.getCardinality());
		int[][] mat = set.constraintsMat();
		assertEquals("(<)", ia.toString(mat[0][1]));
		assertEquals("(> mi)", ia.toString(mat[1][3]));
		// A pair with no constraint line, here 0-3, reads as the universal relation.
		assertEquals(ia.getUniversalRelation(), mat[0][3]);
		assertEquals(13 * 4 + 1 + 2, set.getSize());

		QConstraint c = new QConstraint();
		// A network with no constraint before the dot makes nextConstraint return false at once.
		assertFalse(stream("1 #x\n.\n").nextConstraint(c, ia));
		try {
			// A header whose index is not a number fails already in the constructor.
			stream("x #bad\n");
			fail();
		} catch (QConstraintsStreamException e) {
			assertTrue(e.getMessage().startsWith("\n***2Problem with the BufferedReader, impossible to read the headline"));
		}
	}
}

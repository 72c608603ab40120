/*
 * Checks algebraic closure of interval-algebra networks in two forms: on a QConstraintsSet through
 * AlgebraicClosure, and on a raw int matrix through AlgebraicClosureMat. The matrix form can also
 * be limited to the pairs of a boolean graph. Every network comes from triangle, which puts before
 * on 0-1 and on 1-2 and an optional relation on 0-2.
 */
package core.qualitative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The algebraic closure over a set of constraints and over a matrix. */
public class AlgebraicClosureTest {

	private final QOperations operations = new QOperationsIA();
	private final BaseRelations ia = operations.getBaseRelations();
	/**
	 * Relations are bit sets, and 2 and 4 each hold a single bit, so before and after each name
	 * one base relation.
	 */
	private final int before = 2, after = 4, universal = ia.getUniversalRelation();

	private QConstraintsSet triangle(int rel02) {
		QConstraintsSet set = new QConstraintsSetMatrix(ia, "triangle", (short) 2);
		set.add(new QConstraint((short) 0, (short) 1, before));
		set.add(new QConstraint((short) 1, (short) 2, before));
		// Passing universal adds no 0-2 constraint, so that pair keeps the universal relation.
		if (rel02 != universal)
			set.add(new QConstraint((short) 0, (short) 2, rel02));
		return set;
	}

	@Test
	public void closureOfASetRefinesAndFindsTheEmptyRelation() {
		AlgebraicClosure closure = new AlgebraicClosure(operations);
		QConstraintsSet consistent = triangle(universal);
		// before composed with before gives before, so closure narrows 0-2 from universal to
		// before. With after on 0-2, the intersection is empty and close returns false.
		assertTrue(closure.close(consistent));
		assertEquals(before, consistent.getConstraint((short) 0, (short) 2).getRelation());
		assertFalse(closure.close(triangle(after)));
	}

	@Test
	public void closureOfAMatrixFindsTheEmptyRelationOnlyOnTheTrianglesOfTheGraph() {
		AlgebraicClosureMat closure = new AlgebraicClosureMat(operations);
		int[][] mat = triangle(universal).constraintsMat();
		assertTrue(closure.close(mat));
		assertEquals(before, mat[0][2]);
		assertFalse(closure.close(triangle(after).constraintsMat()));

		// This graph has edges 0-1 and 1-2 but no triangle, so closure never intersects on 0-2 and
		// the conflicting after survives. The complete graph contains triangle 0-1-2, where the
		// empty relation is found.
		boolean[][] path = { { false, true, false }, { true, false, true }, { false, true, false } };
		mat = triangle(after).constraintsMat();
		assertTrue(closure.close(mat, path));
		assertEquals(after, mat[0][2]);
		boolean[][] complete = { { true, true, true }, { true, true, true }, { true, true, true } };
		assertFalse(closure.close(mat, complete));
	}
}

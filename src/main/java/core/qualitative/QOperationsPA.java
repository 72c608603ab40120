package core.qualitative;

/**
 * This class simply groups constants of the composition table and some inverse conventions
 *
 */
public class QOperationsPA extends QOperations {

	/**
	 * Bit k is name k of getBaseRelationsPA (= 1, < 2, > 4); 7 means any relation, as for < then
	 * >. Row and column 0 are the identity.
	 */
	private int[][] baseRelsComp={
									{1,2,4},
									{2,2,7},
									{4,7,4}
								};

    //	return an integer value describing a particular relation !

	public int baseCompositionFromIndices(int baseRelIJIndex,int baseRelJKIndex) {
		return baseRelsComp[baseRelIJIndex][baseRelJKIndex];
	}

	//	return the integer value of the inverse relation
	public int baseInverse(int baseRel) {
		// baseRel is an index 0..2, not a bitmask.
		return baseRelsInvRel[baseRel];
	}
	//	return the index of the inverse relation
	public int baseInverseIndex(int baseRel) {
		return baseRelsInvIndex[baseRel];
	}


	private int[] baseRelsInvRel={1,4,2};

	private int[] baseRelsInvIndex={0,2,1};

	public QOperationsPA() {
		super(SomeBaseRelations.getBaseRelationsPA());
	}
	public static void main(String[] args) {
		QOperationsPA myQOp= new QOperationsPA();
		System.out.println(myQOp.getInfo());
	}
	@Override
	public int getWeightBaseRelation(int baseRelationIndex) {
		// Every base relation weighs 0 here.
		return 0;
	}
}

package core.qualitative;

/**
 * This class simply groups constants of the composition table and some inverse conventions
 *
 */
public class QOperationsRCC5 extends QOperations {

	/**
	 * Bit k is name k of getBaseRelationsRCC5: EQ 1, DC 2, PO 4, PP 8, PPC 16. 31 means any of the
	 * five, e.g. PP then PPC. EQ at index 0 gives the identity row and column.
	 */
	private int[][] baseRelsComp={
									{1,			      2,                 4,       8,              16},
									{2,				 31, 			   14,		      14,				2},
									{4,				 22,			   31,				12,			 22},
									{8,              2,             14,            8,           31},
									{16,			22,            20,            29,       16}
								};


	/**
	 * PP and PPC are each other's inverse; the other three are their own.
	 */
	private int[] baseRelsInvRel={1,2,4,16,8};

	private int[] baseRelsInvIndex={0,1,2,4,3};


    //	return an integer value describing a particular relation !

	public int baseCompositionFromIndices(int baseRelIJIndex,int baseRelJKIndex) {
		return baseRelsComp[baseRelIJIndex][baseRelJKIndex];
	}

	//	return the integer value of the inverse relation
	public int baseInverse(int baseRel) {
		return baseRelsInvRel[baseRel];
	}
	//	return the index of the inverse relation
	public int baseInverseIndex(int baseRel) {
		return baseRelsInvIndex[baseRel];
	}

	public QOperationsRCC5() {
		super(SomeBaseRelations.getBaseRelationsRCC5());
	}

	@Override
	public int getWeightBaseRelation(int baseRelationIndex) {
		// Every base relation weighs 0 here.
		return 0;
	}
	public static void main(String[] args) {
		QOperationsRCC5 myQOp= new QOperationsRCC5();
		System.out.println(myQOp.getInfo());
	}
}

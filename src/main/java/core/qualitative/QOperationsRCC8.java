package core.qualitative;

/**
 * This class simply groups constants of the composition table and some inverse conventions
 *
 */
public class QOperationsRCC8 extends QOperations {

	/**
	 * Bit k is name k of getBaseRelationsRCC8, DC 1 through EQ 128; 255 is all eight. EQ is the
	 * last index, so the last row and column are the identity, not the first. NTPP then NTPP (4,4)
	 * gives 16, NTPP alone.
	 */
	private int[][] baseRelsComp={
	                                   { 255,  31,  31,  31, 31,  1,   1,   1},
	                                   {  103,175,  31,  30, 28,   3,   1,   2},
	                                   {  103,103,255  ,28   ,28      ,103 ,103   ,4},
									   {    1,  3, 31  , 24,  16    , 175  ,103  ,  8},
									   {    1,  1, 31  , 16,  16    , 31   ,255  , 16},
                                       {  103 ,102 ,100 , 172,  28     , 96    ,64   , 32},
                                       {  103 ,100 ,100 , 100,  252      , 64    ,64   , 64},
                                       {    1 ,  2 ,  4  ,  8  , 16       ,32     ,64   ,128}
								}; 


	/**
	 * TPP/TPPI (3,5) and NTPP/NTPPI (4,6) swap; DC, EC, PO and EQ are their own inverses.
	 */
	private int[] baseRelsInvRel={1,2,4,32,64,8,16,128};

	private int[] baseRelsInvIndex={0,1,2,5,6,3,4,7};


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

	public QOperationsRCC8() {
		super(SomeBaseRelations.getBaseRelationsRCC8());
	}



	@Override
	public int getWeightBaseRelation(int baseRelationIndex) {
		// Every base relation weighs 0 here.
		return 0;
	}
	public static void main(String[] args) {
		QOperationsRCC8 myQOp= new QOperationsRCC8();
		System.out.println(myQOp.getInfo());
	}
}

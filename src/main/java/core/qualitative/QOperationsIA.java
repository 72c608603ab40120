/*
 * Holds the Allen interval tables for 13 base relations, addressed by index 0 to 12. It exposes
 * them through index-based lookups. Relation values are bitmasks with bit i set for index i. The
 * constructor passes the IA names to the superclass, then verifies a checksum over the tables.
 */
package core.qualitative;

/**
 * This class groups constants of the Allen's composition table and some inverse conventions
 *
 */
public class QOperationsIA extends QOperations {

	/**
	 * Row i, column j gives the composition of base relations i and j as a bitmask. Row and column
	 * 0 return the other operand's single bit, and 8191 has all 13 bits set; for example, (1,2)
	 * yields 8191.
	 */
	private int[][] baseRelsComp={
			{1,        2,      4,      8,     16,      32,    64,     128,     256,      512,    1024,        2048,         4096},
			{2,        2,   8191,   2218,      2,       2,     2,       2,    2218,     2218,       2,           2,         2218},
			{4,     8191,      4,   4876,      4,    4876,     4,    4876,       4,        4,       4,        4876,            4},
			{8,        2,      4,      8,   8191,       8,  4876,    2218,    4876,        8,    2218,           2,            4},
			{16,    3218,   4436,   2041,     16,    1168,    16,    1168,     336,      336,      16,        1168,          336},
			{32,       2,      4,      8,   3218,      32,    97,    2178,     776,        8,    2178,           2,         4096},
			{64,    3218,      4,    776,     16,      97,    64,    1168,     256,      256,      16,        1168,         4096},
			{128,      2,   4436,    168,   3218,     128,  1168,    2178,    2041,      168,    2178,           2,          336},
			{256,   3218,      4,    776,   4436,     776,  4356,    2041,    4356,      256,     336,        1168,            4},
			{512,      2,      4,      8,   4436,       8,  4356,     168,    4356,      512,    1537,        2048,            4},
			{1024,     2,   4436,    168,     16,     128,    16,     128,     336,     1537,    1024,        2048,          336},
			{2048,     2,   4436,    168,      2,    2048,  2048,       2,     168,      168,       2,           2,         1537},
			{4096,  3218,      4,    776,      4,     776,     4,     776,       4,     4096,    4096,          97,            4}
	};


	/**
	 * One weight per base relation index, returned unchanged by getWeightBaseRelation.
	 */
	private int[]  baseRelsWeight={1,3,3,4,3,2,2,4,4,2,2,2,2};

	/**
	 * Bit value of each index's inverse, always 1 shifted by the matching baseRelsInvIndex entry;
	 * for example, index 3 maps to index 4, value 16.
	 */
	private int[] baseRelsInvRel={1,4,2,16,8,64,32,256,128,1024,512,4096,2048};

	private int[] baseRelsInvIndex={0,2,1,4,3,6,5,8,7,10,9,12,11};


	public QOperationsIA() {
		super(SomeBaseRelations.getBaseRelationsIA());

		// test of key composition and inverse
		int sum=0;
		// Sums both inverse arrays and every table cell, so editing any entry changes the total
		// and the constant below must change with it.
		for (int i=0; i < 13; i++) {
			sum+=baseRelsInvIndex[i]+baseRelsInvRel[i];
			for (int j=0; j < 13; j++) {
				sum+=baseRelsComp[i][j];
			}
		}
		if (sum!=219656) {
				System.err.println("Problem with definitions of the composition and inverse in QOperationsIA ...");
				// Stops the whole JVM with status 0, so no instance is returned when the tables
				// disagree with the checksum.
				System.exit(0);
			}
	}

    //	return an integer value describing a particular relation !
	public int baseCompositionFromIndices(int baseRelIJIndex,int baseRelJKIndex) {
		return baseRelsComp[baseRelIJIndex][baseRelJKIndex];
	}

	//	return the integer value of the inverse relation
	public int baseInverse(int baseRel) {
		// The argument is an index from 0 to 12, not a bitmask; other values throw
		// ArrayIndexOutOfBoundsException.
		return baseRelsInvRel[baseRel];
	}
	//	return the index of the inverse relation
	public int baseInverseIndex(int baseRel) {
		return baseRelsInvIndex[baseRel];
	}


	public int getWeightBaseRelation(int baseRelationIndex) {
		return baseRelsWeight[baseRelationIndex];
	}


	public static void main(String[] args) {
		QOperationsIA myQOp= new QOperationsIA();
		System.out.println(myQOp.getInfo());
	}
}

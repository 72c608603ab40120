/*
 * Builds BaseRelations descriptions for the interval, RCC8, RCC5 and point calculi. Each getter
 * returns its static field when it is non-null, and otherwise constructs one from a name, a symbol
 * array and a comment array. A symbol's array position is the index used by the matching
 * QOperations tables. main runs testIA, which exercises conversions for the interval calculus.
 */
package core.qualitative;

/**
 * This class stores definitions of some basic qualitative relations 
 *
 */
public class SomeBaseRelations {
	/**
	 * While a field is null, its getter constructs a new BaseRelations on every call.
	 */
	private static BaseRelations intervalCalculus=null;
	private static BaseRelations RCC8Calculus=null;
	private static BaseRelations RCC5Calculus=null;
	private static BaseRelations pointCalculus=null;

	
	public static BaseRelations getBaseRelationsIA() {
		BaseRelations result=null;
		if (SomeBaseRelations.intervalCalculus!=null) {
			result=SomeBaseRelations.intervalCalculus;
		} else {
			String name="IA";
			// Order fixes the indices: "=" is 0, "<" is 1, ">" is 2, up to "mi" at 12. This
			// matches QOperationsIA's rows and inverse pairs, such as "d" 3 with "di" 4.
			String[] names={"=","<",">","d","di","s","si","o","oi","f","fi","m","mi"};
		    String[] comments={"equals","precedes","preceded by","during","contains","starts","started by","overlaps","overlapped by","finishes","finished by","meets","met by"};
		    result=new BaseRelations(name, names, comments);
		}
		return result;
	}

	
	
	public static BaseRelations getBaseRelationsRCC8() {
		BaseRelations result=null;
		if (SomeBaseRelations.RCC8Calculus!=null) {
			result=SomeBaseRelations.RCC8Calculus;
		} else {
			String name="RCC8";
			// Eight symbols, indices 0 to 7, matching QOperationsRCC8's table; the comments repeat
			// the symbols.
			String[] names={"DC","EC","PO","TPP","NTPP","TPPI","NTPPI","EQ"};
			String[] comments={"DC","EC","PO","TPP","NTPP","TPPI","NTPPI","EQ"};
			result=new BaseRelations(name, names, comments);
		}
		return result;
	}
	public static BaseRelations getBaseRelationsRCC5() {
		BaseRelations result=null;
		if (SomeBaseRelations.RCC5Calculus!=null) {
			result=SomeBaseRelations.RCC5Calculus;
		} else {
			String name="RCC5";
			String[] names={"EQ","DC","PO","PP","PPC"};
			String[] comments={"EQ","DC","PO","PP","PPC"};
			result=new BaseRelations(name, names, comments);
		}
		return result;
	}
	
	public static BaseRelations getBaseRelationsPA() {
		BaseRelations result=null;
		if (SomeBaseRelations.pointCalculus!=null) {
			result=SomeBaseRelations.pointCalculus;
		} else {
			String name="PA";
			// Index 0, "=", is the identity row of QOperationsPA's table.
			String[] names={"=","<",">"};
		    String[] comments={"equals","precedes","preceded by"};
		    result=new BaseRelations(name, names, comments);
		}
		return result;
	}


	/**
	 * Converts a symbol string to indices and names, then to an integer relation and back, so the
	 * printouts can be compared.
	 */
	private static void testIA() {
		BaseRelations IC=getBaseRelationsIA();

		System.out.println("\n******* The Interval Calculus *******\n");
		System.out.println(IC.getInfo());


		try {
			// The input keeps spaces and parentheses; the expected indices follow the symbol
			// order: "<" 1, ">" 2, "m" 11, "mi" 12.
			int[] indices=IC.getIndices(" (<  >  m  mi ) ");
			System.out.println("\n*** Indices of the relation  (<  >  m  mi ) [they must be 1 2 11 12] ***");
			for(int i=0;i<indices.length;i++)
				System.out.print(" "+indices[i]);
			String[] names=IC.getNames(" (<  >  m  mi ) ");
			System.out.println("\n*** Names of the relation  (<  >  m  mi ) ***");
			for(int i=0;i<names.length;i++)
				System.out.print(" "+names[i]);
			System.out.println("\nThe integer representation :");
			int rel=IC.getRelation(indices);
			System.out.println(rel);
			System.out.println(IC.toString(rel));
			indices=IC.getIndices(rel);
			for(int i=0;i<indices.length;i++)
				System.out.print(" "+indices[i]);
			names=IC.getNames(rel);
			for(int i=0;i<names.length;i++)
				System.out.print(" "+names[i]);
		} catch(Exception e) {
			// Failures are only printed, so the empty-relation case below still runs.
			e.printStackTrace();
		}
		try {
			// Empty relation with no symbols, checking each conversion on zero elements.
			int[] indices=IC.getIndices(" ( ) ");
			System.out.println("\n*** Indices of the relation  ( )  ***");
			for(int i=0;i<indices.length;i++)
				System.out.print(" "+indices[i]);
			String[] names=IC.getNames(" ( ) ");
			System.out.println("\n*** Names of the relation  ( ) ***");
			for(int i=0;i<names.length;i++)
				System.out.print(" "+names[i]);
			System.out.println("\nThe integer representation :");
			int rel=IC.getRelation(indices);
			System.out.println(rel);
			System.out.println(IC.toString(rel));
			indices=IC.getIndices(rel);
			for(int i=0;i<indices.length;i++)
				System.out.print(" "+indices[i]);
			names=IC.getNames(rel);
			for(int i=0;i<names.length;i++)
				System.out.print(" "+names[i]);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		SomeBaseRelations.testIA();
	}

	
}

package core.qualitative;

import java.util.Stack;

/**
 * This class allows to perform the algebraic closure from a triangulation of the QNetwork whose relations
 * are stored in a matrix
 *
 */
public class AlgebraicClosureMat {

  /**
   * Debug mode
   * mode=1 debug
   * mode=0 no debug
   */
  int debug = 0;
  
  /** The operations of the operator  **/
	private QOperations operations;
	
	/** The base relations of QN and its operations. **/
	private BaseRelations baseRelations;
	
	/** The universal relation of the QN **/
	private int universalRelation;

	/**
	 * The creation of the object that performs the algebraic closure
	 * @param operations The base relations of QN and its operations
	 */
	public AlgebraicClosureMat(QOperations operations) {
		this.operations = operations;
		baseRelations = operations.getBaseRelations();
		// The universal relation is kept once, since every triangle step compares against it.
		universalRelation = baseRelations.getUniversalRelation();
	}

	/**
   * Get the operations
   * @return The operations of the algebra
   */
  public QOperations getOperations() {
    return this.operations;
  }

	/**
	 * Perform the algebraic closure from a stack of 2-constraints. Note that the constraints
	 * stored in the matrix set are updated during the triangulation
	 * @param set The matrix encoding the QN
	 * @return false if a 2-constraint becomes empty, otherwise true
	 */
	public boolean close(int[][] set) {

	  // Only cells set[i][j] with i < j are read or written. Cells below the diagonal are never
	  // touched here.
	  Stack<short[]> stack = new Stack<short[]>();
		this.initStack(set, stack);
		while (!stack.empty()) {
			short[] pair = stack.pop();
			if (debug==1) {
			  System.out.println("\nNumber of variables :"+set.length+" Size of the stack :"+stack.size());
			}
			short i = pair[0];
			short j = pair[1];
			// The changed pair takes all three places in each triangle, refining R(i,k), R(i,j)
			// and R(k,j) in turn.
			for (short k = 0; k <= set.length-1; k++) {
				if ((i != k) && (j != k)) {
					// 0 means an empty relation: the network is inconsistent and closure stops at
					// once.
					if (this.makeTriangulation(i, j, k, set, stack)==0) {
					  return false;
					}
					if (this.makeTriangulation(i, k, j, set, stack)==0) {
					  return false;
					}
					if (this.makeTriangulation(k, i, j, set, stack)==0) {
					  return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Initial push of all the constraints of mat whose label is not the universal relation into the stack stack
	 * Note that these tuples are sorted i < j.
	 * @param mat The matrix encoding the QN
	 * @param stack The stack containing the pairs of variables whose configuration has changed
	 */
	private void initStack(int[][] mat, Stack<short[]> stack) {
		int n = mat.length;
		for (short i = 0; i < n; i++) {
			for (short j = (short) (i + 1); j < n; j++) {
				int constraintIJ = mat[i][j];
			  // Universal pairs are not pushed. makeTriangulation returns -1 for a universal side
			  // anyway.
			  if (constraintIJ != universalRelation) {
				  short[] pair = new short[2];
				  pair[0] = i;
				  pair[1] = j;
				  stack.push(pair);
				}
			}
		}
	}

	/**
   * Compute the image of relators for the transitivity operation composR(R(i,j),R(j,k))&R(i,k)
   * Note that the triangulation operation updates the 2-constraint
   * whose relation is associated to the pair (i,k)
   * @param i Vertex in the graph 
   * @param j Vertex in the graph
   * @param k Vertex in the graph
   * @param set The set of 2-constraints
   * @param stack The stack to be updated
   * @return The resulting relation or -1 if nothing has changed and 0 if the constraint becomes empty
   */
	private int makeTriangulation(short i, short j, short k, int[][] set, Stack<short[]> stack) {
	  
		int relIJ;
		int relJK;
		int relIK;

		// A reversed pair is read above the diagonal and inverted, so relIJ always reads from i to
		// j.
		if (i < j) {
		  relIJ = set[i][j];
		}else {
		  relIJ = this.operations.inverse(set[j][i]);
		}
		// A universal side is skipped without composing.
		if(relIJ==universalRelation) return -1;

		if (j < k) {
		  relJK = set[j][k];
		}else {
		  relJK = this.operations.inverse(set[k][j]);
		}
		if(relJK==universalRelation) return -1;

		if (i < k) {
		  relIK = set[i][k];
		}else {
		  relIK = operations.inverse(set[k][i]);
		}

		// For example, relIK 0b0110 AND composition 0b0011 gives 0b0010. If the value is
		// unchanged, no bit was removed, so -1 is returned with no push.
		int relCompIJK = operations.composition(relIJ, relJK);
		int newRelIK = relIK & relCompIJK ;
		if (newRelIK == relIK) {
			return -1;
		}
    // The value is written above the diagonal only, inverted when i > k, so each cell reads from
    // the lower index.
    if (i < k) {
      set[i][k] = newRelIK;
    }else {
      set[k][i] = operations.inverse(newRelIK);
    }
		short[] pair = new short[2];
		if (i < k) {
			pair[0] = i;
			pair[1] = k;
		} else {
			pair[0] = k;
			pair[1] = i;
		}
    // The refined pair is pushed so that triangles containing (i,k) are revisited. It may already
    // be on the stack.
    stack.push(pair);
		return newRelIK;
	}
	
	 /**
   * Perform the algebraic closure from a stack of 2-constraints. Note that the stack is updated. 
   * Only the triangles of the adjacency matrix g are taken into account.
   * @param set The matrix of binary relations (adjacency matrix)
   * @param g The matrix of Booleans the current adjacency matrix from the beginning of closure 
   * @return false if a 2-constraint becomes empty, otherwise true
   */
  public boolean close(int[][] set,boolean[][] g) {
    Stack<short[]> stack = new Stack<short[]>();
    this.initStack(set, stack,g);
    while (!stack.empty()) {
      short[] pair = stack.pop();
      short i = pair[0];
      short j = pair[1];
      for (short k = 0; k <= set.length-1; k++) {
        // g is only read. k must be adjacent to both i and j, so each refined pair is also an edge
        // of g.
        if ((i != k) && (j != k) && g[i][k] && g[j][k]) {
          if (this.makeTriangulation(i, j, k, set, stack)==0) return false;
          if (this.makeTriangulation(i, k, j, set, stack)==0) return false;
          if (this.makeTriangulation(k, i, j, set, stack)==0) return false;
        }
      }
    }
    return true;
  }

  /**
   * Initial push of all the constraints of set whose label is not the universal relation into the stack stack
   * Note that these tuples are sorted i < j
   * @param set the matrix taken as argument contains  the set of binary constraints we are interested in
   * @param stack The stack-based array
   * @param g The graph associated with the network to be triangulated
   */
  private void initStack(int[][] set, Stack<short[]> stack,boolean[][] g) {
    int n = set.length;
    for (short i = 0; i < n; i++) {
      for (short j = (short) (i + 1); j < n; j++) {
        // Only edges of g whose relation is not universal start the closure.
        if(g[i][j] && set[i][j] != universalRelation) {
            short[] pair = new short[2];
            pair[0] = i;
            pair[1] = j;
            stack.push(pair);
        }
      } 
    }
  }
}

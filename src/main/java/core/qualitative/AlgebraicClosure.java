package core.qualitative;

import core.graph.Graph;

import java.util.Stack;

/**
 * 
 * This type allows to perform the algebraic closure on a set of constraints
 *
 */
public class AlgebraicClosure {

  /**
   * Debug mode
   * mode=1 debug
   * mode=0 no debug
   */
  int debug = 0;
  
  /** The operations of the operator **/
	private QOperations operations;

	/**
	 * The creation of the triangulation operator
	 * @param operations The operations of the algebra
	 */
	public AlgebraicClosure(QOperations operations) {
		this.operations = operations;
	}

	/**
	 * Get the operations
	 * @return The operations of the algebra
	 */
	public QOperations getOperations() {
		return this.operations;
	}

	/**
	 * Perform the algebraic closure from a stack of 2-constraints. Note that the binary constraints of the
	 * stack are updated during the triangulation
	 * @param set The set of 2-constraints
	 * @return false if a 2-constraint becomes empty, otherwise true
	 */
	public boolean close(QConstraintsSet set) {
		// The stack holds pairs (i,j), i < j, whose relation may narrow neighbouring ones. A pair
		// is pushed again each time its relation loses bits. Since relations only ever lose bits,
		// the loop ends once no triangle changes anything.
		Stack<short[]> stack = new Stack<short[]>();
		this.initStack(set, stack);
		while (!stack.empty()) {
			short[] pair = stack.pop();
			if (debug==1) {
			  System.out.println("\nNumber of variables :"+(set.getMaxIndexVariable()+1)+" Size of the stack :"+stack.size());
			}
			short i = pair[0];
			short j = pair[1];
			// For each third variable k, the changed pair takes all three places in the triangle.
			// This refines R(i,k), R(i,j) and R(k,j) in turn, each from the other two sides.
			for (short k = 0; k <= set.getMaxIndexVariable(); k++) {
				if ((i != k) && (j != k)) {
					// A return of 0 means no base relation is left, so the network is inconsistent
					// and the closure stops at once. -1 and any other value let it go on.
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
	 * Initial push of all the constraints of the set whose label is not the universal relation into the stack stack
	 * Note that these tuples are sorted i < j
	 * @param set The set of constraints
	 * @param stack The provided array
	 */
	private void initStack(QConstraintsSet set, Stack<short[]> stack) {
		// Only pairs with i < j are read, matching the smaller-index-first lookups in
		// makeTriangulation. Null and universal constraints are not pushed.
		int n = set.getMaxIndexVariable() + 1;
		int universalRelation = set.getBaseRelations().getUniversalRelation();
		for (short i = 0; i < n; i++) {
			for (short j = (short) (i + 1); j < n; j++) {
				QConstraint constraintIJ = set.getConstraint(i,j);
			  if (constraintIJ!=null && constraintIJ.getRelation() != universalRelation) {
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
	private int makeTriangulation(short i, short j, short k, QConstraintsSet set,
			Stack<short[]> stack) {
	  
		QConstraint consA, consB, consC;
		int relIJ;
		int relJK;
		int relIK;

		// Constraints are always looked up with the smaller index first. When the order is
		// reversed, the relation is inverted below so that it reads from the first vertex to the
		// second.
		if (i < j) {
		  consA = set.getConstraint(i,j);
		}else {
		  consA = set.getConstraint(j,i);
		}

		if (j < k) {
		  consB = set.getConstraint(j,k);
		}else {
		  consB = set.getConstraint(k,j);
		}

		if (i < k) {
		  consC = set.getConstraint(i,k);
		}else {
		  consC = set.getConstraint(k,i);
		}
		
		// A missing (i,j) or (j,k) constraint makes this triangle be skipped with no change.
		if (consA==null || consB==null) {
		  return -1;
		}
		
		relIJ = consA.getRelation();
		if (i > j)  relIJ = this.operations.inverse(relIJ);
		
		relJK = consB.getRelation();
		if (j > k)  relJK = this.operations.inverse(relJK);
		
		// A missing (i,k) starts as the universal relation, so the composition alone decides the
		// new value.
		if (consC == null) {
			relIK = set.getBaseRelations().getUniversalRelation();
		} else {
			if (i < k) {
			  relIK = consC.getRelation();
			} else {
				relIK = operations.inverse(consC.getRelation());
			}
		}

		int relCompIJK = operations.composition(relIJ, relJK);
		// Intersection is a bitwise AND: relIK 0b0110 and composition 0b0011 give 0b0010. If no
		// bit was removed, -1 is returned and nothing is pushed.
		int newRelIK = relIK & relCompIJK ;

		if (newRelIK == relIK) {
			return -1;
		}

		// The value is stored in the smaller-index-first orientation, inverted when i > k. When no
		// constraint existed, a new one is added to the set.
		if (consC !=null) {
		  if (i < k) {
		    consC.setRelation(newRelIK);
		  }else {
		    consC.setRelation(operations.inverse(newRelIK));
		  }
		}else {
			if (i < k) {
				consC = new QConstraint(i, k, newRelIK);
			} else {
				consC = new QConstraint(k, i, operations.inverse(newRelIK));
			}
			set.add(consC);
		}
		
		short[] pair = new short[2];
		if (i < k) {
			pair[0] = i;
			pair[1] = k;
		} else {
			pair[0] = k;
			pair[1] = i;
		}
		
    // The refined pair is pushed so that its triangles are revisited. It may already be on the
    // stack, and a duplicate only costs an extra pass.
    stack.push(pair);

		return newRelIK;
	}
	
	 /**
   * Perform the algebraic closure from a stack of 2-constraints. Note that the stack is updated. 
   * Only the triangles of the graph g are taken into account.
   * @param set The set of binary constraints
   * @param g The graph associated with a network
   * @return false if a 2-constraint becomes empty, otherwise true
   */
  public boolean close(QConstraintsSet set,Graph g) {
    Stack<short[]> stack = new Stack<short[]>();
    this.initStack(set, stack,g);
    while (!stack.empty()) {
      short[] pair = stack.pop();
      short i = pair[0];
      short j = pair[1];
      for (short k = 0; k <= set.getMaxIndexVariable(); k++) {
        // k must be adjacent to both i and j in g, so only triangles of g are closed. Every pair
        // pushed here is therefore an edge of g.
        if ((i != k) && (j != k) && g.edge(i,k) && g.edge(j,k)) {
          if (this.makeTriangulation(i, j, k, set, stack)==0) return false;
          if (this.makeTriangulation(i, k, j, set, stack)==0) return false;
          if (this.makeTriangulation(k, i, j, set, stack)==0) return false;
        }
      }
    }
    return true;
  }

  /**
   * Initial push of all the constraints of the set whose label is not the universal relation into the stack stack
   * Note that these tuples are sorted i < j
   * @param set The set of constraints
   * @param stack The provided array
   * @param g The graph associated with the network
   */
  private void initStack(QConstraintsSet set, Stack<short[]> stack,Graph g) {
    int n = set.getMaxIndexVariable() + 1;
    int universalRelation = set.getBaseRelations().getUniversalRelation();
    for (short i = 0; i < n; i++) {
      for (short j = (short) (i + 1); j < n; j++) {
        if(g.edge(i,j)) {
          QConstraint constraintIJ = set.getConstraint(i,j);
          if (constraintIJ!=null && constraintIJ.getRelation() != universalRelation) {
            short[] pair = new short[2];
            pair[0] = i;
            pair[1] = j;
            stack.push(pair);
          }
        }
      } 
    }
  }

	public static void main(String[] arg){
	  
	}

}

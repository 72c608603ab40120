package core.qualitative;

/** Qualitative constraints matrix implementation:
 * useful to represent a qualitative constraints
 * network.
 * The methods of this class satisfy the complexity
 * O( nbVariables^2 ). The maximun gain of memory
 * obtained with using memory for a constraints
 * set in the class is obtainned with using
 * a subset of qualitative constraints that represent
 * a full graph.
 * 
 *
 */
public class QConstraintsSetMatrix extends QConstraintsSet
{
  
  /** The matrix of constraints */
  private QConstraint[][] constraints;
  
  /** Variables of the last constraint returned */
  private int lastVar1;
  /**
   * Cursor for getNextConstraint(): the position of the constraint last returned, or -1 when there
   * is none.
   */
  private int lastVar2;
  
  /** Constructor */
  public QConstraintsSetMatrix(BaseRelations baseRelations, String name, short maxIndexVariable ) {
    super(baseRelations, name, maxIndexVariable);
    // Only cells [i][j] with i < j are ever read. Memory is (maxIndexVariable+1)^2 references
    // whatever the number of constraints.
    constraints = new QConstraint[maxIndexVariable+1][maxIndexVariable+1];
    for( int i = 0; i < constraints.length; i++ ) {
      for( int j = i+1; j < constraints.length; j++ ) {        
        constraints[i][j] = null;
      }
    }
    lastVar1 = -1;
    lastVar2 = -1;
  }
  
  /** Constructor from a QConstraintsStream */
  public QConstraintsSetMatrix(QConstraintsStream stream, BaseRelations baseRelations, String name) throws QConstraintsStreamException, QConstraintException {
    this(baseRelations, name, stream.getMaxIndexVariable());
    QConstraint c = null;
    boolean notLast = true;
    while( notLast == true ) {
      // A fresh object is needed for each line because the matrix keeps the reference. Reusing one
      // object would make every cell share the last constraint read.
      c = new QConstraint();
      notLast = stream.nextConstraint( c, baseRelations );
      if( notLast ) {
        // Ids read must lie within 0..maxIndexVariable of the headline, or the array store throws.
        // The loop stops when nextConstraint reaches the "." line.
        constraints[c.getVar1()][c.getVar2()] = c;
      }
    }
  }
  
  /** Ordered variables */
  public short[] getVariables() {
    boolean[] resultB = new boolean[constraints.length]; 
    int nbVariables = 0;
    for( int i = 0; i < resultB.length; i++ ) {
      resultB[i] = false;
    }
    for( int i = 0; i < constraints.length; i++ ) {
      for( int j = i+1; j < constraints.length; j++ ) {        
        if( constraints[i][j] != null ){
          // Both endpoints of each constraint are marked; the later pass emits them in ascending
          // id order.
          resultB[i] = true;
          resultB[j] = true;
        }
      }
    }
    for( int i = 0; i < resultB.length; i++ ) {
      if( resultB[i] ) nbVariables++;
    }
    short[] result = new short[nbVariables];
    int j = 0;
    for( int i = 0; i < resultB.length; i++ ) {
      if( resultB[i] ) result[j++] = (short)i;
    }
    return result;
  }
  
  /** Number of constraints (complexity) */
  public int getCardinality() {
    int result = 0; 
    for( int i = 0; i < constraints.length; i++ ) {
      for( int j = i+1; j < constraints.length; j++ ) {        
        if( constraints[i][j] != null ) {
          result++;
        }
      }
    }
    return result;
  }
  
  /** A constraint given in the order of constraints */
  public QConstraint getConstraint( int i ) {
    // Linear scan in row-major order, O(n^2) per call. It also moves the cursor so that
    // getNextConstraint() continues after this constraint.
    int j = 0; 
    for( int varI = 0; varI < constraints.length; varI++ ) {
      for( int varJ = varI+1; varJ < constraints.length; varJ++ ) {        
        if( constraints[varI][varJ] != null ) {
          if( j == i ) {
            lastVar1 = varI;
            lastVar2 = varJ;
            return constraints[varI][varJ];
          }
          j++;
        }
      }
    }
    // An index past the last constraint resets the cursor.
    lastVar1 = -1;
    lastVar2 = -1;
    return null;
  }
  
  /** The next constraint (==getContraint(j+1) if last constraint inquired
   * is the j-th. (Note: no multithreads)
   */
  public QConstraint getNextConstraint() {
    // Without a cursor, iteration starts over from the first constraint.
    if(lastVar1 == -1) return getConstraint(0);
    // Finishes the row of the last constraint before moving on to later rows.
    for( int varJ = lastVar2+1; varJ < constraints.length; varJ++ ) {        
      if( constraints[lastVar1][varJ] != null ) {
        lastVar2 = varJ;
        return constraints[lastVar1][varJ];
      } 
    } 
    for( int varI = lastVar1+1; varI < constraints.length; varI++ ) {
      for( int varJ = varI+1; varJ < constraints.length; varJ++ ) {        
        if( constraints[varI][varJ] != null ) {
          lastVar1 = varI;
          lastVar2 = varJ;
          return constraints[varI][varJ];
        }
      }
    }
    // After the last constraint the cursor resets and null is returned, so the following call
    // wraps to the first constraint again.
    lastVar1 = -1;
    lastVar2 = -1;
    return null;
  }
  
  /** Removes a constraint and returns it */
  public QConstraint remove() {    
    for( int varI = 0; varI < constraints.length; varI++ ) {
      for( int varJ = varI+1; varJ < constraints.length; varJ++ ) {        
        if( constraints[varI][varJ] != null ) {
          // Removes the first constraint in row-major order.
          return remove( varI, varJ );
        }
      }
    }
    return null;
  }
  
  /** remove the constraint */
  public QConstraint remove( QConstraint constraint ) {
    // Compared by identity: an equal constraint held in a different object is not removed.
    if( constraints[constraint.getVar1()][constraint.getVar2()] == constraint ) {
      return remove(constraint.getVar1(), constraint.getVar2());
    }
    return null;
  }
  
  /** Remove the required constraint and returns it (varI < varJ
   * is needed)
   */
  public QConstraint remove( int varI, int varJ ) {
    assert( varI >= 0 && varI < varJ );
    // Ids beyond the matrix return null instead of throwing.
    if( varI < constraints.length && varJ < constraints.length ) {
      QConstraint result = constraints[varI][varJ];
      constraints[varI][varJ] = null;
      return result;
    }
    return null;
  }
  
  /** Add the constraint constraint to the set of constraints */
  public void add( QConstraint constraint ) {
    // Replaces any constraint already on this pair. Scans read only i < j cells, so getVar1() <
    // getVar2() is needed for the constraint to be seen.
    constraints[constraint.getVar1()][constraint.getVar2()] = constraint;
  }
  
  
  /** The constraint between two variables varI and varJ */
  public QConstraint getConstraint( short varI, short varJ ) {
    assert( varI >= 0 && varI < varJ );
    return constraints[varI][varJ];
  }
  
  /** Main of test */
  public static void main( String[] args ) {
    String s = "a a b c ";
    String S[] = s.split("(\\s|\\t)");
    System.out.println(s.split("(\\s|\\t)").length);
    for( int i = 0; i < S.length; i++ ) {
      System.out.println("["+S[i]+"]");
    }
    
    QConstraintsSetMatrix set = new QConstraintsSetMatrix( SomeBaseRelations.getBaseRelationsIA(), "", (short)1000 );
    int max = 1000;
    for( int i = 0; i < max; i++ ) {
      for( int j = i+1; j < max; j++ ) {        
        set.add( new QConstraint( (short)i,(short)j, 20 ) );
        System.out.println( "\nMinVariable => "+set.getMinVariable()
            +" MaxVariable => "+set.getMaxVariable()
            +" NbConstraints => "+set.getCardinality());
      }
    }
  }
  
   
  
}

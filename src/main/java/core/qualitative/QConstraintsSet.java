package core.qualitative;

import core.graph.Graph;

import java.io.OutputStream;
import java.io.PrintStream;

/** Abstract class of a set of qualitative constraints.
 * The class disposes: the base relations, name of the
 * set, the maximun variable id.
 * These attributes can be get using getBaseRelations(), getName(),
 * getMaxIndexVariable() methods.
 * Some default methods are realized: constraintsMat(),
 * getSize(), getNbVariables(), getSize(), getMinVariable(),
 * getMaxVariable(), print(), completion(), setName(), getWeight(),
 * printNoUniversal(), getSizeComplete(), getSize(Graph).
 * 
 *
 */
public abstract class QConstraintsSet 
{
  
  /** The base relations */
  private BaseRelations baseRelations;
  
  /** The name of the set */
  private String name;
  
  /** The maximun variable id (it is  a constant) */
  private short maxIndexVariable;
  
  /** Constructor */
  public QConstraintsSet(BaseRelations baseRelations, String name, short maxIndexVariable) {
    this.baseRelations = baseRelations;
    // A null name throws NullPointerException on the copy.
    this.name = new String(name);
    this.maxIndexVariable = maxIndexVariable;
  }
  
  /** The maximun variable id */
  public short getMaxIndexVariable() {
    return maxIndexVariable;
  }
  
  /** The constraints matrix (upper triangle, i < j):
   * matrix[i][j] = universal iff no constraint between i and j.
   */
  public int[][] constraintsMat() {
    // The matrix is (maxIndexVariable+1) square. Only cells with i < j are filled; the diagonal
    // and lower triangle stay 0.
    int[][] result = new int[maxIndexVariable+1][maxIndexVariable+1];
    int universalRelation = baseRelations.getUniversalRelation();
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        QConstraint c = getConstraint( i, j );
        if( c == null ) {
          // An absent pair is reported as the universal relation, so callers cannot tell it apart
          // from an explicit universal constraint.
          result[i][j] = universalRelation; 
        } else {
          result[i][j] = c.getRelation();
        }
      }
    }
    return result;
  }
  
  /** The base relations */
  public BaseRelations getBaseRelations() {
    return baseRelations;
  }

  /** Name of the set of constraints */
  public String getName() {
    return new String( name );
  }
  
  /** Modify the name of the set of constraints */
  public void setName( String name ) {
    this.name = new String(name);
  }
  
  /** Number of variables */
  public short getNbVariables() {
    // Counts only variables that appear in at least one constraint, not maxIndexVariable+1.
    return (short)getVariables().length;
  }
  
  /** The minimun variable (-1 iff 0 constraints) */
  public short getMinVariable() {
    short[] variables = getVariables();
    // Relies on getVariables() returning ids in ascending order, so the first is the minimum and
    // the last is the maximum.
    if( variables.length != 0 ) 
      return variables[0];
    return -1; // nothing were find
  }
  
  /** The maximun variable (-1 iff 0 constraints) */
  public short getMaxVariable() {
    short[] variables = getVariables();
    if( variables.length != 0 ) 
      return variables[variables.length-1];
    return -1; // nothing were find
  }
  
  /** Ordered variables */
  public abstract short[] getVariables();
  
  /** Number of constraints */
  public abstract int getCardinality();
  
  /** A constraint given in the order of constraints:
   * used in order to have a list of constraints (constaint is in the
   * list -> constraint is not null ).
   */
  public abstract QConstraint getConstraint( int index );
  
  /** The next constraint (==getContraint(i+1) if last constraint inquired
   * is the i-th. Important: there is no iterations between two constraints).
   * (Note: no multithreads)
   * Warning: it is never recommended to begin with this method.
   * Return null iff no constraints:
   * (Note: 
   * if constraint 0 is required - it begins with the 0 too-
   * it is not possible to obtain an different constraint that 0.
   * It rewind to the begining
   * )
   */
  public abstract QConstraint getNextConstraint();
  
  /** Removes a constraint and returns it.
   * Evaluation is referred to the complete graph visiting the edges in order 
   *  (i,j) with i<j&&varI<varJ. 
   * <pre>
   * for( i = 0; i < (nb variables); i++ ) {
   *  for( i+1; j < (nb variables); i++ ) {
   *   if edge(i,j)
   *    return i-j relation;
   * 
   * </pre>
   * The first edge in this order is deleted and returned.
   * 
   * @return The constraint removed, null if not constraint founded.
   */
  public abstract QConstraint remove();
  
  /** Remove the required constraint and returns it
   * (null if no constraint is removed)
   */
  public abstract QConstraint remove( QConstraint constraint );
  
  /** Remove the required constraint and returns it, null if none
   * (requires varI < varJ)
   */
  public abstract QConstraint remove( int varI, int varJ );
  
  /** Add the constraint constraint to the set of constraints:
   * once the constraint is added it is possible to obtain it
   * (using the methods getConstraint(short, short) and
   * getConstraint(int)
   */
  public abstract void add( QConstraint constraint );
 
  /** The Qualitative constraint between two variables.
   * Returns null if none constraint exists beetween both variables.
   * varI < varJ must be assumed.
   */
  public abstract QConstraint getConstraint( short varI, short varJ );
  
  /** Completing the constraints set (fill with universal relations
   * all the empty edge)
   */
  public void completion() {
    // Only pairs within 0..maxIndexVariable are filled. Afterwards every i < j pair holds a
    // constraint, so the cardinality is n(n-1)/2 with n = maxIndexVariable+1.
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        if( getConstraint( i, j ) == null ) {
          add( new QConstraint( i, j, baseRelations.getUniversalRelation() ));
        }
      }
    }
  }
  
  /** The sum of the complexity
   * (Complexity is referred to the complete graph visiting the edges in order 
   *  (i,j) with i<j&&varI<varJ). 
   * Note: this method use the cardinality of base relations commponents
   * of the qualitative constraint.
   * <pre>
   * for( i = 0; i < (nb variables); i++ ) {
   *  for( i+1; j < (nb variables); i++ ) {
   *   if edge(i,j)
   *    return i-j complexit;
   * </pre>
   * 
   * @see QConstraintsSet::getSize(Graph)
   */
  public long getSize() {
    // The sum is accumulated in an int and widened on return. An absent pair counts as the full
    // number of base relations. For example, with 13 base relations, maxIndexVariable 2 and one
    // single-relation constraint on (0,1), the total is 1 + 13 + 13 = 27.
    int result = 0;
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        QConstraint constraint = getConstraint( i, j );
        if( constraint != null ) {
          int relation = constraint.getRelation(); 
          result += baseRelations.getSizeRelation(relation);
        } else {
          result += baseRelations.getCardinality();
        }
      }
    }
    return result;
  }
  
  /** The sum of the complexity refered to the graph 
   * constraints Set.
   * 
   * @see QConstraintsSet::getSize()
   */
  public long getSize( Graph g ) {
    // Same sum as getSize(), but only pairs that are edges of g count. Pairs outside g add
    // nothing, even when a constraint exists.
    int result = 0;
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        if( g.edge( i, j ) ) {
          QConstraint constraint = getConstraint( i, j );
          if( constraint != null ) {
            int relation = constraint.getRelation(); 
            result += baseRelations.getSizeRelation(relation);
          } else {
            result += baseRelations.getCardinality();
          }
        }
      }
    }
    return result;
  }
  
  /** The weight of the set of constraints considering the graph
   * constraints Set weight of the operations.
   * Weight is specified by the relation.
   * This method uses the method QOperations::getWeight(int). If
   * this method is used in order to optimize the operations 
   * you must also use them in order to treat the constraints and
   * relations.
   * 
   * @see QOperations::getWeight(int) 
   * @see QConstraintsSet::getSize()
   * @see QConstraintsSet::getSize(Graph)
   */
  public long getWeight( Graph g, QOperations operations ) {
    // An absent constraint on an edge of g is weighed as the universal relation.
    int result = 0;
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        if( g.edge( i, j ) ) {
          QConstraint constraint = getConstraint( i, j );
          if( constraint != null ) {
            int relation = constraint.getRelation(); 
            result += operations.getWeight(relation);
          } else {
            result += operations.getWeight(baseRelations.getUniversalRelation());
          }
        }
      }
    }
    return result;
  }
  
  /** The sum of the complexity
   * (Complexity is referred to the complete graph visiting the edges in order 
   *  (i,j) with i<j&&varI<varJ). 
   * Note: this method use the cardinality of base relations commponents
   * of the qualitative constraint.
   * <pre>
   * for( i = 0; i < (nb variables); i++ ) {
   *  for( i+1; j < (nb variables); i++ ) {
   *   return i-j complexit;
   * </pre>
   */
  public int getSizeComplete() {
    // Computes the same total as getSize() over all pairs, but returns it as an int.
    int result = 0;
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        QConstraint constraint = getConstraint( i, j );
        if( constraint != null ) {
          int relation = constraint.getRelation(); 
          result += baseRelations.getSizeRelation(relation);
        } else {
          result += baseRelations.getCardinality();
        }
      }
    }
    return result;
  }


  /** Print the qualitative constraints */ 
  public void print(OutputStream output) { 
    PrintStream out = new PrintStream(output);
    // The header "maxIndex #name" and the closing "." line are the form that QConstraintsStream
    // reads back.
    out.println(maxIndexVariable+" #"+getName());
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        QConstraint constraint = getConstraint( i, j );
        if( constraint != null ) {
          // Pairs are written in row-major order (0,1), (0,2), and so on; absent pairs are
          // omitted.
          out.println(constraint.toString(baseRelations));
        }
      }
    }
    out.println(".");  
  }

  /** Print the qualitative constraints that are not universal
   * (avoid the constraint with the base relation representing
   * the universal constraint (BaserRelations.getUniversalRelation()).
   * Easy to use with Constraints set with no or few constraints.
   * Difficult to read a lot of lines.
   */ 
  public void printNoUniversal(OutputStream output) { 
    int relation = baseRelations.getUniversalRelation();
    PrintStream out = new PrintStream(output);
    out.println(maxIndexVariable+" #"+getName());
    for( short i = 0; i <= maxIndexVariable; i++ ) {
      for( short j = (short)(i+1); j <= maxIndexVariable; j++ ) {        
        QConstraint constraint = getConstraint( i, j );
        // Explicit universal constraints are skipped as well as absent ones.
        if( constraint != null && constraint.getRelation() != relation ) {
          out.println(constraint.toString(baseRelations));
        }
      }
    }
    out.println(".");  
  }


}

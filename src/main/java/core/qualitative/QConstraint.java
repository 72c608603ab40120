package core.qualitative;

/**  
 * This class represent a qualitative constraint (join between two variables).
 * The variables are expected to satisfy variable1 < variable2.
 */
public class QConstraint 
{ 

  /** The first variable id */
  private short firstVar;
  /** The second variable id */
  private short secondVar;
  /** The relation between both variables */
  private int relation;
	
  /**
   * Constructor of a qualitative constraint
   * between the variables varI and varJ with
   * the relation rel (format is the integer
   * that is the result of base relations).
   * Note: varI < varJ is assumed
   */
  public QConstraint( short varI, short varJ, int rel ) {
    // The ordering check runs only when assertions are enabled (-ea); otherwise any pair of ids is
    // accepted.
    assert( varI < varJ );
    firstVar = varI;
    secondVar = varJ;
    relation = rel;
  }
  
  /** Default constructor
   * Constraint between variables 0 and 1 with relation 0
   */
  public QConstraint() {
    firstVar = 0;
    secondVar = 1;
    relation = 0;
    assert( firstVar < secondVar );
  }
  
  /** The first variable */
  public short getVar1() {
    return firstVar;
  }
  
  /** The second variable */
  public short getVar2() {
    return secondVar;
  }
  
  /** The relation of the constraint */
  public int getRelation() {
    return relation;
  }
  
  /** Modify the relation */
  public void setRelation(int relation) {
    this.relation = relation;
  }
  
  /** Return a constraint between var1 and var2 with the same relation */
  public QConstraint copy( short var1, short var2 ) {
    // Goes through the checking constructor, so var1 < var2 is asserted for the new pair as well.
    return new QConstraint( var1, var2, relation);
  }
  
  /** Return a copy of the constraint. */
  public QConstraint copy() {
    return new QConstraint( firstVar, secondVar, relation);
  }
  
  /**
   * Return a string representing the qualitative constraint
   * (generic)
   */
  public String toString() {
    return "["+firstVar+","+secondVar+":("+ relation +")]";
  }

  /**
   * Return a string representing the qualitative constraint
   * (using a specific set of base relations)
   */
  public String toString(BaseRelations baseRelations) {
    return firstVar+" "+secondVar+" "+baseRelations.toString(relation);
  }

  /**
   * Fill the qualitative constraint
   * from a line from a file
   */
  public void fillFromString(String constraint, BaseRelations baseRelations) throws QConstraintException {
    constraint = constraint.replace("\\t"," ");
    // The split must give exactly two parts: the variables before the only "(" and the relation
    // list after it. A line with no "(" or with several is rejected.
    String[] s = constraint.split("\\(");
    if( s.length != 2 ) {
      throw new QConstraintException("Qualitative constraint not recognized, ( missing in "+constraint);
    }
    String relsS = "("+s[1]; // ( missing with the split method
    String varsS = s[0];
    int[] rels;
    try {
      rels = baseRelations.getIndices(relsS);
    } catch( RelationException e ) {
      throw new QConstraintException("Qualitative constraint not recognized, problem in the relation "+relsS);      
    }
    // After collapsing, a leading blank leaves an empty first field. For example " 1 2 " splits
    // into "", "1", "2", and split drops the trailing empty field.
    varsS = varsS.replaceAll( "(\\s)+" , " "); // replace runs of whitespace by one " "
    s = varsS.split("\\s");
    // the first field
    int i = 0;
    short v1, v2;
    try {
      // Skips that empty field so that i points at the first variable id.
      if ( (s[i].compareTo("")) == 0 ) i++; // If the string begins with ' '
      if ( (s[i].compareTo(" ")) == 0 ) i++; // If the string begins with ' '
      // A missing field or an id outside the short range raises an exception that is reported as a
      // variables problem.
      v1 = Short.parseShort(s[i]);
      v2 = Short.parseShort(s[i+1]);
    } catch( Exception e ) {
      throw new QConstraintException("Qualitative constraint not recognized, problem in the variables "+varsS);            
    }
    // All three fields are written only after both parts have parsed, so a thrown exception leaves
    // this constraint unchanged.
    this.relation = baseRelations.getRelation(rels);
    this.firstVar = v1;
    this.secondVar = v2;
  }
  
  /** Test of fillFromString */
  public static void main( String[] args ) throws QConstraintException 
  { 
    QConstraint c = new QConstraint((short)0, (short)1, 0);
    c.fillFromString(" 1 \t2 \t(  =\t <\t\t >  \t)", SomeBaseRelations.getBaseRelationsIA());
    System.out.println(c.toString(SomeBaseRelations.getBaseRelationsIA()));
    c.fillFromString("1 \t2 \t(  \t= <\t\t >  \t)", SomeBaseRelations.getBaseRelationsIA());
    System.out.println(c.toString(SomeBaseRelations.getBaseRelationsIA()));
  } // test


  
  
} // QConstraint

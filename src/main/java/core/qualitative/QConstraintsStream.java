package core.qualitative;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Useful class in order to read a set of constraints.
 * Use nextConstraint( QConstraint, BaseRelation) to read
 * the next temporal qualitative constraint. Return false
 * when the end of the set is reached. 
 * Notes: The constructor reads the headline (bad strategy
 * not good for interactive communication)
 */
public class QConstraintsStream 
{
  
  /** The stream of temporal constraints */
  private BufferedReader stream;
  
  /** The maximum variable id of the set of qualitative constraints */
  private short maxIndexVariable;

  /** Name of the set of qualitative constraints */
  private String name;
  
  /** is the end of the set */
  private boolean endOfTheSet;
  
  /** Constructor from an input stream
   * @throws QConstraintsStreamException 
   */
  public QConstraintsStream( InputStream in ) throws QConstraintsStreamException {
    // maxIndexVariable stays -1 and name stays null only until the headline is read below.
    this.endOfTheSet = false;
    this.maxIndexVariable = -1;
    this.name = null;
    try {
      this.stream = new BufferedReader(new InputStreamReader( in ));
    }
    catch( Exception e ) {
      throw new QConstraintsStreamException("Problem with the InpuStream"+in);
    }
    // The headline is mandatory here, so an empty stream makes the constructor throw.
    readMaxIndexVarAndName( true );
  }
  
  /** Is the set end (need to call init)
   */
  public boolean getEndSet() {
    return this.endOfTheSet;
  }
  
  /**
   * Append to c the next qualitative constraints.
   * returns true if a new qualitative constraint is parsed,
   * false if the qualitative set begins a new.
   * To detect the last constraints in the set: call getEndSet().
   * @throws QConstraintException 
   * @throws QConstraintsStreamException 
   */
  public boolean nextConstraint( QConstraint constraint, BaseRelations baseRelations ) throws QConstraintsStreamException, QConstraintException {
    String line;
    try {
      line = readLineNoComment();
    }
    catch( Exception e ) {
      throw new QConstraintsStreamException("Problem with the BufferedReader "+this.stream+
          ", impossible to read a new qualitative constraint");
    }
    // A line holding exactly "." closes the current set; the constraint argument is left untouched
    // in that case.
    if( line.compareTo(".") == 0 ) {
      this.endOfTheSet = true;
      return false;
    }
    // Fills the caller's object in place; parse errors propagate as QConstraintException.
    constraint.fillFromString( line, baseRelations );
    return true;
  }
  
  /** Init with a new set. */
  public boolean initNewSet() throws QConstraintsStreamException {
    // At the end of the stream this returns false instead of throwing, so callers can loop over
    // several sets.
    return readMaxIndexVarAndName( false );
  }
  
  /** Read the next line without # -> comments
   * (null at the end of the stream)
   */
  private String readLineNoComment() throws QConstraintsStreamException {
    String line = null;
    boolean comment = true;
    while( comment ) {
      try {
        line = this.stream.readLine();
      }
      catch( Exception e ) {
        throw new QConstraintsStreamException("Problem with the BufferedReader "+this.stream);        
      }
      // Only lines whose first character is '#' are skipped; an indented '#' line is returned as
      // data.
      if( (line == null) || (!line.startsWith("#")) ) {
        comment = false;
      }
    }
    return line;
  }
  
  /** The name (from the headline) */
  public String getName() {
    return new String( name );
  }
  
  /** The maxIndex variable (from the headline) */
  public short getMaxIndexVariable() {
    return this.maxIndexVariable;
  }
  
  /** Read the headline: max variable id, then # and the name */
  private boolean readMaxIndexVarAndName( boolean mustBeRead ) throws QConstraintsStreamException {
    try {
      String line = readLineNoComment();
      if( line == null ) {
        if( mustBeRead == false ) return false;
        // This exception is caught by the handler below and rethrown with the "2Problem" message.
        throw new QConstraintsStreamException("1Problem with the BufferedReader, impossible"
            + " to read the headline");
      }
      // For example, "12 #small" gives maxIndexVariable 12 and name "small". Text after a second
      // '#' is dropped, and the name is not trimmed.
      String[] s = line.split("#");
      s[0] = s[0].trim();
      this.maxIndexVariable = Short.parseShort(s[0]);
      if( s.length < 2 ) {
        // A headline without '#' yields an empty name.
        name = "";
      } else {
        name = s[1];
      }
    }
    catch( Exception e ) {
      throw new QConstraintsStreamException("2Problem with the BufferedReader, impossible"
          + " to read the headline");
    }
    return true;
  }
  
  /** Main test */
  public static void main( String[] args ) {
    
  }
  
}

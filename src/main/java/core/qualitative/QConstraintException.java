package core.qualitative;

/** Qualitative Constraint Exception.
 * 
 *
 */
public class QConstraintException extends Exception 
{
	/**
	 * Generated id for serialization
	 */
	private static final long serialVersionUID = 1L;
	/** comment on the exception */
  private String comment; 

  /** Constructor */
  public QConstraintException( String comment ) {
    // Copies the text; a null comment throws NullPointerException here.
    this.comment = new String(comment);
  }
  
  /** method borrowed from Exception */
  public String getMessage() {
    // The comment is wrapped as "\n***text***\n".
    return "\n***"+comment+"***\n";
  }
  
}

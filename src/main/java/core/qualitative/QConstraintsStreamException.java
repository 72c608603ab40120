package core.qualitative;

/** Qualitative Set Stream Exception: reading a qualitative set of
 * constraints from a QualitiativeStream
 * 
 *
 */
public class QConstraintsStreamException extends Exception 
{
	/**
	 * Generated id for serialization
	 */
	private static final long serialVersionUID = 1L;
	/** comment on the exception */
  private String comment; 

  /** Constructor */
  public QConstraintsStreamException( String comment ) {
    // Copies the text; a null comment throws NullPointerException here.
    this.comment = new String(comment);
  }
  
  /** method borrowed from Exception */
  public String getMessage() {
    // The comment is wrapped as "\n***text***\n".
    return "\n***"+comment+"***\n";
  }
  
}

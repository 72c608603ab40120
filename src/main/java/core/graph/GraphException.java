package core.graph;

/**
 * Exception in graphs
 *
 */
public class GraphException extends Exception {
  private static final long serialVersionUID = 1L;
  
  /** The comment describing the exception **/
  private  String comment;
  
  /**
   * Constructor
   * @param comment The comment describing the exception
   */
  public GraphException(String comment) {
    super();
    this.comment = new String(comment);
  }
  
  /**
   * Get the message to be displayed
   */
  public String getMessage() {
    // super() receives no message, so this override is the only source of the text. The comment is
    // framed by asterisks on its own line.
    return "\n***"+ this.comment +"***\n";
  }
}

/*
 * Checked exception carrying a text comment, which getMessage wraps between newlines and
 * asterisks.
 */
package core.qualitative;

public class RelationException extends Exception {
    private static final long serialVersionUID = 1L;
    private String comment=null;

    public RelationException(String comment) {
	super();
	this.comment=new String(comment);
    }

    public String getMessage() { return "\n***"+this.comment+"***\n"; }
}

/*
 * Base type for local searches; search returns the best scenario found as a matrix.
 */
package MiroVel;

public abstract class LSM {

	public boolean DEBUG=false;
	public abstract int[][] search();
}

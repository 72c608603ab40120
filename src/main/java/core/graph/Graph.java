package core.graph;

import core.qualitative.QConstraintsSet;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * 
 * <p>This abstract represents the basis of a non-directed graph. 
 * A graph is characterized by the following attribute:
 * <ul>
 * <li>apex (vertices) described by an index </li>
 * <li>edges of the graph</li>
 * </ul></p>
 * 
 */
public abstract class Graph {

  /** The vertices of the graphs take values between 0 and maxIndexVertex (included) **/
  private short maxIndexVertex;

  /**
   * This method returns a matrix that represents the neighborhood matrix
   * @return A matrix of Booleans representing the neighborhood matrix between vertices
   */
  public boolean[][] edgesMat() {
   
    // One row and column for every index from 0 to maxIndexVertex inclusive, so maxIndexVertex 4
    // gives a 5x5 matrix. Both (i,j) and (j,i) come from edge(), so the result is symmetric
    // whenever edge() is.
    boolean[][] result = new boolean[maxIndexVertex+1][maxIndexVertex+1];
    for (short i = 0; i <= maxIndexVertex;i++) {
      for (short j = 0; j <= maxIndexVertex;j++) {
        result[i][j] = edge(i,j);
      } 
    }
    return result;
  }
  
	/**
	 * Constructor
	 * @param maxIndexVertex Indication the maximum vertex of the graph
	 */
	protected Graph(short maxIndexVertex) {
	  this.maxIndexVertex = maxIndexVertex;
	};

	/**
	 * Constructor from the file
	 * @param inputStream An input stream (file)
	 */
  protected Graph(InputStream inputStream) {
 
  }

	/**
	 * Constructor from the file
	 * @param nameFile the name of the file encoding the graph
	 */

  protected Graph(String nameFile) {
   
  }
  
  /**
   * The constructor from the set of 2-relations (the relations that are different 
   * from the universal relation)
   * @param set The 2-relations
   */
  public Graph(QConstraintsSet set) {
    
  }
   	
	/**
   * Get the number of vertices
   * @return The number of vertices
   */
  public short getNbVertices() {
    // short+1 widens to int, so the cast brings it back to short. maxIndexVertex 4 gives 5
    // vertices.
    return (short) (this.maxIndexVertex+1);
  }

  /**
   * Get the maximum index of vertices, they are represented by consecutive integers between 0 and  getNbVertices()-1
   * @return The maximum index
   */
  public short getMaxIndexVertices() {
    return maxIndexVertex;
  }

  /**
   * Set the maximum index of the vertices, vertices are represented by integers between 0 and maxIndex
   * @param maxIndex The maximum index  
   */
  protected void setMaxIndexVertices(short maxIndex) {
    this.maxIndexVertex = maxIndex;
  }

  /**
   * Get the number of edges
   * @return The number of edges
   */
  public int getNbEdges() {
    int result = 0;
    // Only pairs with j > i are visited, so each undirected edge is counted once and a loop (i,i)
    // is never counted.
    for (short i = 0; i <= this.maxIndexVertex;i++) {
      for (short j = (short) (i + 1); j <= this.maxIndexVertex;j++) {
        if (this.edge(i,j)) result++;
      }
    }
    return result;
  }

	/**
   * Get the number of triangles
   * @return The number of triangles
   */
  public int getNbTriangles() {
    int result = 0;
    // With i < j < k each unordered triple is tested once, so a triangle is counted once rather
    // than six times.
    for (short i = 0; i <= this.maxIndexVertex;i++) {
      for (short j = (short) (i + 1); j <= this.maxIndexVertex;j++) {
        for (short k = (short) (j + 1); k <= this.maxIndexVertex;k++) { 
         if (this.edge(i,j) && this.edge(j,k) && this.edge(i,k)) result++;
       }
      }
    }
    return result;
  }

  /**
   * The edge between vertices v1 and v2 is added to the graph
   * @param v1 Index of the vertex 1
   * @param v2 Index of the vertex 2
   */
  public abstract void addEdge(short v1, short v2);

  /**
   * The edge between vertices v1 and v2 is removed from the graph
   * @param v1 Index of vertex 1
   * @param v2 Index of vertex 2
   */
  public abstract void removeEdge(short v1, short v2);
  
  /**
   * Indicates whether there is an edge between vertices  v1 and v2
   * @param v1 Index of the vertex 1
   * @param v2 Index of vertex 2
   * 
   */
  public abstract boolean edge(short v1, short v2);

  /**
	 * Prints the graph on an <code>OutputStream</code> using the following format<br>
	 *  - maximum vertex followed by the comment<br>
	 *  - list of edges followed by a dot<br>
	 *  For example<br>
	 * <code>
	 * 4 #Graph<br>
	 * 0 0<br>
	 * 0 1<br>
	 * 0 3<br>
	 * 0 4<br>
	 * 1 1<br>
	 * .<br>
	 * </code>
	 * @param output The output stream
	 * @param comment The comment to be printed in the first line
	 */
	public void print(OutputStream output, String comment) {
	  // The PrintStream wraps the caller's stream and is not closed here, so the caller keeps
	  // ownership of output.
	  PrintStream out = new PrintStream(output);
	  out.println(this.maxIndexVertex + " #" + comment);
	  for (short i = 0; i <=this.maxIndexVertex;i++) {
	    // j starts at i, so each edge is printed once with the smaller index first, and a loop
	    // such as "1 1" is printed as well. The final "." line is what the GraphMatrix stream
	    // constructor stops on.
	    for (short j = i; j <=this.maxIndexVertex;j++) {
	      if (this.edge(i, j)) {
	        out.println(i + " " + j);
	      }
	    }
    }
	  out.println(".");
	}

}

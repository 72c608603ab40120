package core.graph;

import core.qualitative.QConstraint;
import core.qualitative.QConstraintsSet;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 
 * This type represents an undirected graph by its adjacency matrix the simplest way to
 * represent the problem.
 * The number of vertices versus number of edges involved has the following complexity:
 *  - space: V ^ 2
 *  - e relationships: 1
 *  ... these two aspects balance themselves managing the algorithms... 
 */
public class GraphMatrix extends Graph {
	
	/** The matrix of booleans giving the list of edges **/
	private boolean[][] graph;

	/**
	 * This constructor creates a graph of V vertices without any edge.
	 * @param maxIndexVertex The maximum index of the vertices.
	 */
	public GraphMatrix(short maxIndexVertex) {
	  super(maxIndexVertex);
	  // One row and column for each index 0..maxIndexVertex. New boolean arrays already start at
	  // false, so the loop only restates that.
	  this.graph = new boolean[maxIndexVertex + 1][maxIndexVertex + 1];
		for (int i = 0; i < graph.length;i++) {
			for (int j = 0; j < graph.length;j++) {
				graph[i][j] = false;
			}
		}
	}

	 /**
   * This constructor creates the graph associated to a set of qualitative constraints. 
   * @param set The set of constraints.
   */
  public GraphMatrix(QConstraintsSet set) {
    // There is an edge (i,j), i < j, for each stored constraint narrower than the universal
    // relation. Missing pairs and universal ones stay unlinked.
    this(set.getMaxIndexVariable());
    short maxVar = set.getMaxIndexVariable();
     for (short i = 0; i <= maxVar; i++) {
       for (short j = (short) (i + 1); j <= maxVar; j++) {
         QConstraint c = set.getConstraint(i, j);
         if (c!=null && c.getRelation()!=set.getBaseRelations().getUniversalRelation()) {
           this.addEdge(i,j);
         }
       } 
     }
  }
	
	/**
	 * This constructor creates the graph defining in the file whose stream <code>input</code>.
	 * Return an exception if there is no an input stream or if the graph can not be read.
	 * @param inputStream The input stream.
	 * @throws GraphException
	 */
	public GraphMatrix(InputStream inputStream) throws GraphException {
	  super(inputStream);
	  BufferedReader input = null;
		String line = null;
		int nV = 0;
		try {
			input = new BufferedReader(new InputStreamReader(inputStream));
			line = input.readLine();
			// The first line is "maxIndex #comment", and only the text before '#' is parsed, so "4
			// #Graph" gives 5 vertices.
			String[] s = line.split("#");
			s[0]=s[0].trim();
      nV =  1+Short.parseShort(s[0]);
      this.setMaxIndexVertices((short) (nV-1));
			this.graph = new boolean[nV][nV];
			for (int i = 0; i < graph.length;i++) {
				for (int j = 0; j < graph.length;j++) {
					graph[i][j] = false;
				}
			}
			line = input.readLine();
			// Each further line is "v1 v2", separated by one space, up to a line starting with
			// ".". If the stream ends before that, readLine returns null, and the resulting
			// exception is turned into a GraphException.
			while (!line.startsWith(".")) {
				s = line.split(" ");
				short v1 = Short.parseShort(s[0]);
				short v2 = Short.parseShort(s[1]);
				this.addEdge(v1, v2);
				line = input.readLine();
			}
		}catch (Exception e){
		  e.printStackTrace();
			throw new GraphException("Problem with the InpuStream "+inputStream);
		}
	}
	
  /**
   * This constructor creates the graph defined in the file <code>nameFile</code>.
   * Return an exception if the file can not be opened or if the graph can not be read.
   * @param nameFile The name of the file.
   * @throws GraphException
   */
  public GraphMatrix(String nameFile) throws GraphException {
    super(nameFile);
    try (FileInputStream input = new FileInputStream(nameFile)) {
      // Parsing is delegated to the stream constructor, whose size and matrix are then taken over.
      // try-with-resources closes the file on every path.
      GraphMatrix graphMatrix = new GraphMatrix(input);
      this.setMaxIndexVertices(graphMatrix.getMaxIndexVertices());
      this.graph = graphMatrix.graph;
    } catch (Exception e) {
      e.printStackTrace();
      throw new GraphException("Problem with the nameFile "+nameFile);
    }
  }
	
	/**
	 * @see Graph#addEdge
	 */
	public void addEdge(short v1, short v2) {
		// Both cells are set so the matrix stays symmetric and edge(v1,v2) equals edge(v2,v1). An
		// index outside 0..maxIndex throws ArrayIndexOutOfBoundsException.
		graph[v1][v2] = true;
		graph[v2][v1] = true;
	}
	
	/**
   * @see Graph#removeEdge
   */
  public void removeEdge(short v1, short v2) {
    graph[v1][v2] = false;
    graph[v2][v1] = false;
  }
  
  /**
   * @see Graph#edge
   */
	public boolean edge(short v1, short v2) {
		return graph[v1][v2];
	}

	public static void main(String[] args) {
	  try {
	    GraphMatrix graph;
      graph = new GraphMatrix("/home/user/Q2SAT/IA/20ONETESTTRIANGULATION/IA:i:100:s:6.5:n:20:d:10.25_I001.GreedyFillIn");
      graph.print(System.out,"Resultat");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
}

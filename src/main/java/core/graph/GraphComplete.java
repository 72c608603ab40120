package core.graph;

/**
 * Another type that implements graphs in which each couple of vertices are tied by 
 * an edge
 *
 */
public class GraphComplete extends Graph {

  public GraphComplete(short maxIndexVertex) {
    super(maxIndexVertex);
    
  }

  public int getNbEdges() {
    // Every pair is an edge, giving n(n-1)/2. For example, 5 vertices give 10 edges.
    return (this.getNbVertices() * (this.getNbVertices()-1)) /2;
  }


  public void addEdge(short v1, short v2) {
  }

  public void removeEdge(short v1, short v2) {
  }

  public boolean edge(short v1, short v2) {
    return true;
  }
}

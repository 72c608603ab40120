/*
 * Checks that GraphMatrix reads a triangulation file from a temporary folder into an undirected
 * graph, and that a malformed or missing file raises GraphException.
 */
package core.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Reading a triangulation file. */
public class GraphMatrixTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * Each call creates a new file in the temporary folder, so one test can write several contents
	 * without overwriting them.
	 */
	private String write(String content) throws Exception {
		File f = dossier.newFile();
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return f.getPath();
	}

	@Test
	public void aGraphFileGivesItsUndirectedEdges() throws Exception {
		// Vertices 0 to 3 give 4 vertices and four edge lines give 4 edges, and the only triangle
		// is 0-1-2. Edge "2 1" is queried as (1,2) and "2 3" as [3][2], so both directions must be
		// set.
		Graph graph = new GraphMatrix(write("3 #triangulation\n0 1\n2 1\n0 2\n2 3\n.\n"));
		assertEquals(4, graph.getNbVertices());
		assertEquals(4, graph.getNbEdges());
		assertEquals(1, graph.getNbTriangles());
		assertTrue(graph.edge((short) 1, (short) 2));
		assertFalse(graph.edge((short) 0, (short) 3));
		assertTrue(graph.edgesMat()[3][2]);

		// A non-numeric vertex and a path that does not exist must both fail with the same message
		// prefix.
		for (String path : new String[] { write("3 #bad\n0 x\n.\n"), dossier.getRoot() + "/nowhere" }) {
			try {
				new GraphMatrix(path);
				fail(path);
			} catch (GraphException e) {
				assertTrue(e.getMessage().startsWith("\n***Problem with the nameFile"));
			}
		}
	}
}

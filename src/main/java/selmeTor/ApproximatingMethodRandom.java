/*
 * Builds an approximate solution by walking the graph edges in index order. Every pair that still
 * allows several base relations is fixed to one relation drawn at random, and algebraic closure
 * runs after each choice so later pairs see the narrowed relations. The choices start from a
 * freshly built set and read none of qcn's own constraints; qcn supplies the base relations, the
 * name and the variable count.
 */
package selmeTor;

import MiroVel.Util;

import core.graph.Graph;
import core.qualitative.AlgebraicClosure;
import core.qualitative.BaseRelations;
import core.qualitative.QConstraint;
import core.qualitative.QConstraintsSet;
import core.qualitative.QConstraintsSetMatrix;
import core.qualitative.QOperations;

public class ApproximatingMethodRandom extends ApproximatingMethod {

    @Override
    public QConstraintsSet approximateSolution(QConstraintsSet qcn, Graph triangulatedGraph,
                                               QOperations operations) {
        if (DEBUG) {
            qcn.printNoUniversal(System.out);
        }
        QConstraintsSet solution= new QConstraintsSetMatrix(qcn.getBaseRelations(),
        		"Solution_"+qcn.getName(), qcn.getMaxIndexVariable());
    
        if (DEBUG) {
            solution.printNoUniversal(System.out);
        }
        AlgebraicClosure closure = new AlgebraicClosure(operations);
        BaseRelations baseRelations = qcn.getBaseRelations();
        int universalRelation = baseRelations.getUniversalRelation();
        int nbVars = qcn.getMaxIndexVariable() + 1;
        // Base relations of the universal relation, reused for every pair the solution does not
        // hold yet.
        int[] allBaseRelations = baseRelations.getRelations(universalRelation);
        for (int i = 0; i < nbVars; i++) {
            for (int j = i + 1; j < nbVars; j++) {
                if (triangulatedGraph.edge((short) i, (short) j)) {
                    QConstraint cSol = solution.getConstraint((short) i, (short) j);
                    int[] baseRelationsSol;
                    int relSol;
                    // A pair may already hold a relation narrowed by an earlier closure; absent
                    // pairs still count as universal.
                    if (cSol == null) {
                        baseRelationsSol = allBaseRelations;
                        relSol = universalRelation;
                    } else {
                        relSol = cSol.getRelation();
                        baseRelationsSol = baseRelations.getRelations(relSol);
                    }
                    // pick one base relation at random and propagate it
                    if (baseRelationsSol.length > 1) {
                        // Uniform index from 0 to length-1 on the shared seed-0 generator, so the
                        // same call sequence repeats its picks; three options give 0, 1 or 2.
                        int indexRel = Util.generateurAleatoire.nextInt(baseRelationsSol.length);
                        int rel = baseRelationsSol[indexRel];
                        solution.add(new QConstraint((short) i, (short) j, rel));
                        // Closing after every choice propagates it before the next edge's options
                        // are read.
                        closure.close(solution);
                    }
                }
            }
        }
        nbNotIncludedConstraints(qcn, solution, triangulatedGraph);
        nbIncludedConstraints(qcn, solution, triangulatedGraph);
        if (DEBUG) {
            solution.printNoUniversal( System.out);
        }
        return solution;
    }

    /**
     * Always returns null.
     * @param qcn the instance to approximate
     * @param triangulatedGraph A triangulated graph
     * @param partialSolution an original partial solution
     * @return QConstraint null
     */
    private QConstraint selectBetterConstraint(QConstraintsSet qcn, Graph triangulatedGraph,
                                               QConstraintsSet partialSolution,
                                               AlgebraicClosure closure) {


        return null;
    }
}

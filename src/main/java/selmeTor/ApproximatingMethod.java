/*
 * Defines the contract for approximation strategies, which turn a constraint set and a
 * triangulated graph into a solution set, and supplies static helpers that compare two constraint
 * sets pair by pair. Each comparing helper scans variables 0 to getMaxIndexVariable() of the first
 * set, visits only pairs i<j that are graph edges, and reads a missing constraint in either set as
 * the universal relation. Relations are bitmasks, so intersection is bitwise AND and inclusion is
 * tested with OR. removeConstraintsVar changes its argument in place, while copy builds a new
 * matrix-backed set holding copies of the edge constraints.
 */
package selmeTor;

import core.graph.Graph;
import core.qualitative.BaseRelations;
import core.qualitative.QConstraint;
import core.qualitative.QConstraintsSet;
import core.qualitative.QConstraintsSetMatrix;
import core.qualitative.QOperations;

/**
 * This class define a method of approximation.
 */

public abstract class ApproximatingMethod {
    // Boolean in order to activate the debug mode
    public boolean DEBUG=false;

    /**
     * To approximate a solution
     *
     * @param qcn the instance to approximate
     * @param triangulatedGraph A triangulated graph
     * @param operations operations performed on these constraints
     *
     * @return QConstraints an approximated solution of the instance
     */

    public abstract QConstraintsSet approximateSolution(QConstraintsSet qcn, Graph triangulatedGraph,
                                                        QOperations operations);

    public static void main(String[] args) {

    }
   // return the number of constraints of the graph whose relations have an empty intersection
    public static int nbNotIncludedConstraints(QConstraintsSet qcn, QConstraintsSet qcn2,
                                               Graph triangulatedGraph){
        int result = 0;
        BaseRelations baseRelations = qcn.getBaseRelations();
        int universalRelation = baseRelations.getUniversalRelation();
        // The variable count comes from the first set only; the second set is read at the same
        // indices.
        int nbVars = qcn.getMaxIndexVariable() + 1;
        for(int i= 0; i < nbVars; i++){
            for(int j= i+1; j < nbVars; j++){
                // The graph and both sets are queried with the smaller index first, matching the
                // i<j order of the scan.
                if (triangulatedGraph.edge((short) i, (short) j)){
                    QConstraint cij = qcn.getConstraint((short)i, (short)j);
                    QConstraint c2ij = qcn2.getConstraint((short)i, (short)j);
                    int relij;
                    // A pair absent from a set is read as the universal relation, so it restricts
                    // nothing in the test below.
                    if (cij == null){
                        relij = universalRelation;
                    } else {
                        relij = cij.getRelation();
                    }
                    int rel2ij;
                    if (c2ij == null){
                        rel2ij = universalRelation;
                    } else {
                        rel2ij = c2ij.getRelation();
                    }
                    // relij 0b0101 and rel2ij 0b1010 AND to 0 and count; 0b0110 and 0b0011 share a
                    // bit and do not.
                    if ((rel2ij & relij) == 0){
                        result ++;
                    }
                }
            }
        }
        return result;
    }

    // same as nbNotIncludedConstraints, restricted to the constraints of one variable
    public static int nbNotIncludedConstraintsVar(QConstraintsSet qcn, QConstraintsSet qcn2,
                                          Graph triangulatedGraph, short variable){
        int result = 0;
        BaseRelations baseRelations = qcn.getBaseRelations();
        int universalRelation = baseRelations.getUniversalRelation();
        int nbVars = qcn.getMaxIndexVariable() + 1;
        // Neighbours below variable are addressed as (i, variable) and those above as (variable,
        // i), keeping the smaller index first as in the whole-set scan.
        for(int i= 0; i < variable; i++){
            if (triangulatedGraph.edge((short) i, variable)){
                QConstraint cij = qcn.getConstraint((short)i, variable);
                QConstraint c2ij = qcn2.getConstraint((short)i, variable);
                int relij;
                if (cij == null){
                    relij = universalRelation;
                } else {
                    relij = cij.getRelation();
                }
                int rel2ij;
                if (c2ij == null){
                    rel2ij = universalRelation;
                } else {
                    rel2ij = c2ij.getRelation();
                }
                if ((rel2ij & relij) == 0){
                    result ++;
                }
            }
        }

        for(int i= variable+1; i < nbVars; i++){
            if (triangulatedGraph.edge(variable, (short) i)){
                QConstraint cij = qcn.getConstraint(variable, (short)i);
                QConstraint c2ij = qcn2.getConstraint(variable, (short)i);
                int relij;
                if (cij == null){
                    relij = universalRelation;
                } else {
                    relij = cij.getRelation();
                }
                int rel2ij;
                if (c2ij == null){
                    rel2ij = universalRelation;
                } else {
                    rel2ij = c2ij.getRelation();
                }
                if ((rel2ij & relij) == 0){
                    result ++;
                }
            }
        }
        return result;
    }

    // remove constraints for a variable
    public static void removeConstraintsVar(QConstraintsSet qcn, Graph triangulatedGraph, short variable){
        BaseRelations baseRelations = qcn.getBaseRelations();
        int universalRelation = baseRelations.getUniversalRelation();
        int nbVars = qcn.getMaxIndexVariable() + 1;
        // Each graph edge touching variable gets a new universal constraint through add, which
        // changes qcn in place; pairs that are not graph edges are not written.
        for(int i= 0; i < variable; i++){
            if (triangulatedGraph.edge((short) i, variable)){
                qcn.add(new QConstraint((short)i, variable, universalRelation));
            }
        }

        for(int i= variable+1; i < nbVars; i++){
            if (triangulatedGraph.edge(variable, (short)i)){
                qcn.add(new QConstraint(variable, (short)i, universalRelation));
            }
        }
    }

    // return the number of included constraints
    public static int nbIncludedConstraints(QConstraintsSet qcn, QConstraintsSet qcn2,
                                            Graph triangulatedGraph){
        int result = 0;
        BaseRelations baseRelations = qcn.getBaseRelations();
        int universalRelation = baseRelations.getUniversalRelation();
        int nbVars = qcn.getMaxIndexVariable() + 1;
        for(int i= 0; i < nbVars; i++){
            for(int j= i+1; j < nbVars; j++){
                if (triangulatedGraph.edge((short) i, (short) j)){
                    QConstraint cij = qcn.getConstraint((short)i, (short)j);
                    QConstraint c2ij = qcn2.getConstraint((short)i, (short)j);
                    int relij;
                    if (cij == null){
                        relij = universalRelation;
                    } else {
                        relij = cij.getRelation();
                    }
                    int rel2ij;
                    if (c2ij == null){
                        rel2ij = universalRelation;
                    } else {
                        rel2ij = c2ij.getRelation();
                    }
                    // Counts when rel2ij is a subset of relij: relij 0b0110 with rel2ij 0b0010 ORs
                    // back to 0b0110 and counts, while rel2ij 0b1000 gives 0b1110 and does not.
                    if ((rel2ij | relij) == relij){
                        result ++;
                    }
                }
            }
        }
        return result;
    }
   // return the total size of the intersected relations
    public static int nbIntersectionConstraints(QConstraintsSet qcn, QConstraintsSet qcn2,
                                                Graph triangulatedGraph){
        int result = 0;
        BaseRelations baseRelations = qcn.getBaseRelations();
        int universalRelation = baseRelations.getUniversalRelation();
        int nbVars = qcn.getMaxIndexVariable() + 1;
        for(int i= 0; i < nbVars; i++){
            for(int j= i+1; j < nbVars; j++){
                if (triangulatedGraph.edge((short) i, (short) j)){
                    QConstraint cij = qcn.getConstraint((short)i, (short)j);
                    QConstraint c2ij = qcn2.getConstraint((short)i, (short)j);
                    int relij;
                    if (cij == null){
                        relij = universalRelation;
                    } else {
                        relij = cij.getRelation();
                    }
                    int rel2ij;
                    if (c2ij == null){
                        rel2ij = universalRelation;
                    } else {
                        rel2ij = c2ij.getRelation();
                    }
                    // Each edge adds getSizeRelation of its intersection, so the result totals
                    // sizes rather than counting edges.
                    int relInter = rel2ij & relij;
                    result += baseRelations.getSizeRelation(relInter);
                }
            }
        }
        return result;
    }

    /**
     * Builds a new matrix-backed set with the same base relations, the name prefixed with
     * "Solution_" and the same highest index, then adds a copy of each existing edge constraint.
     */
    public static QConstraintsSet copy(QConstraintsSet qcn, Graph triangulatedGraph){
        int nbVars = qcn.getMaxIndexVariable()+1;
        QConstraintsSet result = new QConstraintsSetMatrix(qcn.getBaseRelations(),
        		"Solution_"+qcn.getName(), qcn.getMaxIndexVariable());
        for(int i = 0; i < nbVars; i++){
            for (int j = i+1; j < nbVars; j++){
                if (triangulatedGraph.edge((short) i, (short) j)){
                    QConstraint cij = qcn.getConstraint((short)i, (short)j);
                    // Edges with no constraint stay absent in the result, and pairs that are not
                    // graph edges are never copied.
                    if (cij != null) {
                        result.add(cij.copy());
                    } 
                }
            }
        }
        return result;
    }

}

/*
 * Reads a qualitative constraint network (QCN) from a file, runs a local search over it and prints
 * the best solution found. main first stores the raw option strings in static fields and fixes the
 * output level. It then turns each option into a typed static field, using the default or exiting
 * with the help text on bad input. transform then loads the network, builds or reuses the graph of
 * constrained pairs, passes everything to the local search object and prints the solution matrix
 * it returns. All state lives in static fields shared by these methods, so every init step must
 * run before transform.
 */
package progs;

import MiroVel.LSAIMSA16;
import MiroVel.LSM;
import MiroVel.Util;

import core.graph.Graph;
import core.graph.GraphComplete;
import core.graph.GraphMatrix;
import core.qualitative.BaseRelations;
import core.qualitative.QConstraintsSet;
import core.qualitative.QConstraintsSetMatrix;
import core.qualitative.QConstraintsStream;
import core.qualitative.QOperations;
import core.qualitative.QOperationsIA;
import core.qualitative.QOperationsPA;
import core.qualitative.QOperationsRCC5;
import core.qualitative.QOperationsRCC8;
import core.qualitative.SomeBaseRelations;

import java.io.FileInputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;

/**
 * Holds no instances; most options are kept twice, as the raw command-line string and as a typed
 * value that starts at its default.
 */
public class QLS {
    private static String version = "1.0";
    private static boolean DEBUG = false;
    private static String nameBaseRelations = null;
    private static String inputFilename = null;
    private static String triangulationFilename = null;
    private static String level = null;
    /**
     * Verbosity: 1, the default, prints statistics lines that each begin with "c ", while 0 prints
     * only the solution; initLevel sets it from level.
     */
    public static int levelInt = 1;
    private static String maxCandidatesRLS = null;
    /**
     * Integer.MAX_VALUE is the default for the candidate, loop, trigger and restart limits, and it
     * stays in place when the option is absent or fails to parse.
     */
    private static Integer maxCandidatesRL = Integer.MAX_VALUE;
    private static String localMinimumTriggerRLS = null;
    private static Integer localMinimumTriggerRL = Integer.MAX_VALUE;
    private static String maxLoopsRLS = null;
    private static Integer maxLoopsRL = Integer.MAX_VALUE;
    private static String timeoutS = null;
    /**
     * Seconds, per the help text; Long.MAX_VALUE unless -timeout parses.
     */
    private static Long timeout = Long.MAX_VALUE;
    private static String expectedOVRLS = null;
    private static Integer expectedOVRL = 0;
    private static BaseRelations baseRelations = null;
    private static FileInputStream QCNInput = null;
    /**
     * Set from a triangulation file in initTriangulatedGraph, or to a complete graph at the start
     * of transform when no file is used; transform uses it right away, so one of the two must
     * happen.
     */
    private static Graph triangulatedGraph = null;
    /**
     * Turned on when -t appears and turned off again when its value is NONE.
     */
    private static boolean triangulation = false;
    private static QOperations operations = null;
    /**
     * Set first in main and read at the end to report the main thread's CPU time.
     */
    public static ThreadMXBean thread = null;
    private static String weightsUsingLSS = null;
    /**
     * Defaults to true, unlike special, which defaults to false.
     */
    private static Boolean weightsUsingLS = true;
    private static String specialS = null;
    private static Boolean special = false;
    private static String restartsThresholdRLS = null;
    private static Integer restartsThresholdRL = Integer.MAX_VALUE;

    /**
     * Needs every init step to have run: the network is read from QCNInput, opened by
     * initQCNInput, using operations and baseRelations from initCalculus. Any exception while
     * loading, searching or printing is printed and ends the process with status 1.
     */
    public static void transform() {
        try {
            QConstraintsStream streamOfConstraints = new QConstraintsStream(QCNInput);
            QConstraintsSet setOfConstraints = new QConstraintsSetMatrix(streamOfConstraints,
                    baseRelations,
                    streamOfConstraints.getName());
            // Closed once the constraint set has been built from it; nothing reads the stream
            // after this.
            QCNInput.close();
            if (levelInt > 0) {
                System.out.println("c QCN loaded !");
                System.out.println("c Name of the QCN : " + setOfConstraints.getName());
                // Variables are indexed from 0, so the count is the highest index plus one.
                System.out.println("c #QCNVariables : " + (setOfConstraints.getMaxIndexVariable() + 1));
                System.out.println("c #QCNBaseRelations : " + setOfConstraints.getSize());
                // Counts every unordered pair of distinct variables, n(n-1)/2: a highest index of
                // 4 gives n = 5 and 5*4/2 = 10 constraints.
                System.out.println("c #QCNConstraints : " + (((setOfConstraints.getMaxIndexVariable() + 1) *
                        setOfConstraints.getMaxIndexVariable()) / 2));
            }
            if (DEBUG) {
                System.out.println("***** QCN *****");
                setOfConstraints.printNoUniversal(System.out);
            }
            // With no triangulation file the graph is built here rather than during init, because
            // its size comes from the loaded network's highest variable index.
            if (!triangulation) {
                triangulatedGraph = new GraphComplete(setOfConstraints.getMaxIndexVariable());
            }
            if (levelInt > 0) {
                System.out.println("c #verticesTriangulatedGraph : " + triangulatedGraph.getNbVertices());
                System.out.println("c #edgesTriangulatedGraph : " + triangulatedGraph.getNbEdges());
                System.out.println("c #trianglesTriangulatedGraph : " + triangulatedGraph.getNbTriangles());
                // Same kind of count as #QCNBaseRelations, but computed with the graph passed in.
                System.out.println("c #QCNBaseRelationsFromTriangulatedGraph : " + setOfConstraints.getSize(triangulatedGraph));
            }
            if (levelInt > 0) {
                System.out.println("c Local Search ...");
            }
            // No Integer, Long or Boolean option passed here is null, because each starts with a
            // default and its init method puts that default back after a parse failure.
            LSM LSMethod = new LSAIMSA16(setOfConstraints, triangulatedGraph,
                    operations, maxCandidatesRL,
                    localMinimumTriggerRL, maxLoopsRL,
                    timeout,
                    expectedOVRL, weightsUsingLS, restartsThresholdRL, special);
            // The returned matrix is printed below together with the base relation set and the
            // graph's edge matrix.
            int[][] solutionMat = LSMethod.search();
            if (levelInt > 0) {
                System.out.println("c Best Solution Found :");
            }
            Util.printNoUniversal(solutionMat, baseRelations, System.out, triangulatedGraph.edgesMat());
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Requires -i: if the name is missing or the file cannot be opened, the help text is printed
     * and the process exits with status 1.
     */
    private static void initQCNInput() {
        if (inputFilename == null) {
            System.err.println("QCN inputFilename missing ...");
            printInfo();
            System.exit(1);
        }
        try {
            QCNInput = new FileInputStream(inputFilename);
        } catch (Exception e) {
            // The failure is only printed here; QCNInput stays null and the check below ends the
            // run.
            e.printStackTrace();
        }
        if (QCNInput == null) {
            System.err.println("Problem with the QCN inputFilename  => " + inputFilename);
            printInfo();
            System.exit(1);
        }
        if (levelInt > 0) {
            System.out.println("c File for the QCN input : " + inputFilename);
        }
    }

    /**
     * Parses -maxC with Integer.valueOf, so zero and negative values are accepted. A value that
     * does not parse, such as 2147483648, one past the int range, is reported on stderr and
     * replaced by the default, and the run continues.
     */
    private static void initMaxCandidates() {
        if (maxCandidatesRLS != null) {
            try {
                maxCandidatesRL = Integer.valueOf(maxCandidatesRLS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with the maximal number of candidates  => " + maxCandidatesRLS);
                maxCandidatesRL = Integer.MAX_VALUE;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Maximal number of candidates : " + maxCandidatesRL.intValue());
        }
    }

    /**
     * Same fallback rule as the integer options, parsed as a long; the printed value is whatever
     * timeout holds after parsing.
     */
    private static void initTimeout() {
        if (timeoutS != null) {
            try {
                timeout = Long.valueOf(timeoutS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with the given timeout => " + timeoutS);
                timeout = Long.MAX_VALUE;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Timeout (s) : " + timeout.longValue());
        }
    }

    /**
     * A value that fails to parse goes back to 0, the default expected value, instead of to
     * MAX_VALUE.
     */
    private static void initExpectedOptimalValue() {
        if (expectedOVRLS != null) {
            try {
                expectedOVRL = Integer.valueOf(expectedOVRLS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with the expected optimal => " + expectedOVRLS);
                expectedOVRL = 0;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Expectd optimal value : " + expectedOVRL.intValue());
        }
    }

    /**
     * Parses -maxL with the same reset-to-default rule as initMaxCandidates.
     */
    private static void initMaxLoops() {
        if (maxLoopsRLS != null) {
            try {
                maxLoopsRL = Integer.valueOf(maxLoopsRLS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with the maximal number of loops  => " + maxLoopsRLS);
                maxLoopsRL = Integer.MAX_VALUE;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Maximal number of loops : " + maxLoopsRL.intValue());
        }
    }

    /**
     * Parses -restartsT with the same reset-to-default rule as initMaxCandidates.
     */
    private static void initRestartsThreshold() {
        if (restartsThresholdRLS != null) {
            try {
                restartsThresholdRL = Integer.valueOf(restartsThresholdRLS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with the restarts threshold  => " + restartsThresholdRLS);
                restartsThresholdRL = Integer.MAX_VALUE;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Restarts threshold : " + restartsThresholdRL.intValue());
        }
    }

    /**
     * Accepts only true or false, in any letter case. Anything else, such as yes or 1, throws
     * NumberFormatException so that it reaches the same fallback path as the numeric options,
     * which puts the default true back.
     */
    private static void initUsingWeights() {
        if (weightsUsingLSS != null) {
            try {
                if (!weightsUsingLSS.equalsIgnoreCase("true") && !weightsUsingLSS.equalsIgnoreCase("false")) {
                    throw new NumberFormatException(weightsUsingLSS);
                }
                weightsUsingLS = Boolean.valueOf(weightsUsingLSS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with the weights using  => " + weightsUsingLSS);
                weightsUsingLS = true;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Weights using : " + weightsUsingLS.booleanValue());
        }
    }

    /**
     * Same checks as initUsingWeights, but the fallback value is false.
     */
    private static void initSpecial() {
        if (specialS != null) {
            try {
                if (!specialS.equalsIgnoreCase("true") && !specialS.equalsIgnoreCase("false")) {
                    throw new NumberFormatException(specialS);
                }
                special = Boolean.valueOf(specialS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with special  => " + specialS);
                special = false;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Special : " + special.booleanValue());
        }
    }

    /**
     * Parses -LMT with the same reset-to-default rule as initMaxCandidates.
     */
    private static void initMinimumLocalTrigger() {
        if (localMinimumTriggerRLS != null) {
            try {
                localMinimumTriggerRL = Integer.valueOf(localMinimumTriggerRLS);
            } catch (NumberFormatException e) {
                System.err.println("Problem with the local minimum trigger  => " + localMinimumTriggerRLS);
                localMinimumTriggerRL = Integer.MAX_VALUE;
            }
        }
        if (levelInt > 0) {
            System.out.println("c Minimal local trigger : " + localMinimumTriggerRL.intValue());
        }
    }

    /**
     * Called from initParameters only when -t was seen; readParameters already exits if -t has no
     * value.
     */
    private static void initTriangulatedGraph() {
        if (triangulationFilename == null) {
            System.out.println("Triangulation Filename missing ...");
            printInfo();
            System.exit(1);
        }
        // NONE, matched case-sensitively, turns the flag off so that transform builds a complete
        // graph instead.
        if (triangulationFilename.equals("NONE")) {
            triangulation = false;
            return;
        }
        try {
            triangulatedGraph = new GraphMatrix(triangulationFilename);
        } catch (Exception e) {
            // The load failure is only printed; triangulatedGraph stays null and the check below
            // exits.
            e.printStackTrace();
        }
        if (triangulatedGraph == null) {
            System.out.println("Problem with the triangulation filename  => " + triangulationFilename);
            printInfo();
            System.exit(1);
        }
        if (levelInt > 0) {
            System.out.println("c File for triangulated graph : " + triangulationFilename);
        }
    }

    /**
     * Maps the -c name, matched case-sensitively, to the operations object and base relation set
     * of one of four calculi. Any other name leaves baseRelations null and leads to exit status 1.
     */
    private static void initCalculus() {
        if (nameBaseRelations == null) {
            System.err.println("Calculus missing ...");
            printInfo();
            System.exit(1);
        }
        if (nameBaseRelations.equals("IA")) {
            operations = new QOperationsIA();
            baseRelations = SomeBaseRelations.getBaseRelationsIA();
        } else if (nameBaseRelations.equals("RCC5")) {
            operations = new QOperationsRCC5();
            baseRelations = SomeBaseRelations.getBaseRelationsRCC5();
        } else if (nameBaseRelations.equals("RCC8")) {
            operations = new QOperationsRCC8();
            baseRelations = SomeBaseRelations.getBaseRelationsRCC8();
        } else if (nameBaseRelations.equals("PA")) {
            operations = new QOperationsPA();
            baseRelations = SomeBaseRelations.getBaseRelationsPA();
        }
        if (baseRelations == null) {
            System.err.println("Bad name of calculus  => " + nameBaseRelations);
            printInfo();
            System.exit(1);
        }
        if (levelInt > 0) {
            System.out.println("c Calculus : " + baseRelations.getNameSet());
        }
    }

    /**
     * Only the exact strings 0 and 1 are accepted, and anything else exits with status 1. main
     * calls this before initParameters, so every later init method already sees the final level
     * when it decides whether to print.
     */
    private static void initLevel() {
        if (level != null) {
            if (level.equals("0")) {
                levelInt = 0;
            } else if (level.equals("1")) {
                levelInt = 1;
            } else {
                System.out.println("Bad level number  => " + level);
                printInfo();
                System.exit(1);
            }
        }
    }

    /**
     * The calculus is checked before the input file is opened, and a failure in either one exits
     * before any numeric option is parsed. The triangulation branch reads the flag as
     * readParameters left it.
     */
    private static void initParameters() {
        initCalculus();
        initQCNInput();
        if (triangulation) {
            initTriangulatedGraph();
        } else if (levelInt > 0) {
            System.out.println("c File for triangulation : none (complete graph used)");
        }
        initMaxCandidates();
        initMaxLoops();
        initMinimumLocalTrigger();
        initExpectedOptimalValue();
        initTimeout();
        initRestartsThreshold();
        initUsingWeights();
        initSpecial();
    }

    /**
     * Only stores raw strings; parsing and checking happen later in the init methods. Each option
     * that takes a value moves i past that value. An option given last with no value prints the
     * help and exits with status 1. Arguments that match no option are skipped, and a repeated
     * option keeps its last value. -h prints the help and exits with status 0 as soon as it is
     * reached.
     */
    private static void readParameters(String[] args) {
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.equals("-c")) {
                i++;
                if (i == args.length) {
                    System.err.println("Calculus missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    nameBaseRelations = args[i];
                }
            } else if (arg.equals("-h")) {
                printInfo();
                System.exit(0);
            } else if (arg.equals("-i")) {
                i++;
                if (i == args.length) {
                    System.err.println("inputFileName missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    inputFilename = args[i];
                }
            } else if (arg.equals("-maxC")) {
                i++;
                if (i == args.length) {
                    System.err.println("Maximal number of candidates missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    maxCandidatesRLS = args[i];
                }
            } else if (arg.equals("-maxL")) {
                i++;
                if (i == args.length) {
                    System.err.println("Maximal number of loops missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    maxLoopsRLS = args[i];
                }
            } else if (arg.equals("-LMT")) {
                i++;
                if (i == args.length) {
                    System.err.println("Local minimum trigger ...");
                    printInfo();
                    System.exit(1);
                } else {
                    localMinimumTriggerRLS = args[i];
                }
            } else if (arg.equals("-t")) {
                i++;
                // The flag is set before the value check, but a missing value exits right after.
                triangulation = true;
                if (i == args.length) {
                    System.err.println("TriangulationFileName missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    triangulationFilename = args[i];
                }
            } else if (arg.equals("-l")) {
                i++;
                if (i == args.length) {
                    System.err.println("Level output missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    level = args[i];
                }
            } else if (arg.equals("-timeout")) {
                i++;
                if (i == args.length) {
                    System.err.println("Timeout missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    timeoutS = args[i];
                }
            } else if (arg.equals("-expectedOV")) {
                i++;
                if (i == args.length) {
                    System.err.println("Excpected optimal value missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    expectedOVRLS = args[i];
                }
            } else if (arg.equals("-restartsT")) {
                i++;
                if (i == args.length) {
                    System.err.println("Restarts threshold missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    restartsThresholdRLS = args[i];
                }
            } else if (arg.equals("-weights")) {
                i++;
                if (i == args.length) {
                    System.err.println("Weights using missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    weightsUsingLSS = args[i];
                }
            } else if (arg.equals("-special")) {
                i++;
                if (i == args.length) {
                    System.err.println("Special value missing ...");
                    printInfo();
                    System.exit(1);
                } else {
                    specialS = args[i];
                }
            }
        }
    }

    /**
     * Flushes System.err first so that error text already written is pushed out before the help,
     * which goes to System.out.
     */
    private static void printInfo() {
        System.err.flush();
        System.out.println("****************************************************************************************************************");
        System.out.println("* QLS (Qualitative Local Search) Version " + version + " - Sam Example-Maintainer - 2016                                   *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -c <calculus> : to give the calculus corresponding to the qualitative constraints.                           *");
        System.out.println("* Possible calculus : [PA|RCC5|RCC8|IA]                                                                        *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -maxC <maximumNumberOfCandidates> : to give the maximal number of neighbrs to consider for each solution     *");
        System.out.println("* (default:Integer.MAX_VALUE)                                                                                  *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -maxL <maximumNumberOfLoops> : to give the maximal number of loops (default:Integer.MAX_VALUE)               *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -weights <true|false> : to set the using of weights [true(default)|false]                                    *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -special <true|false> : to set the using of the special flag [true|false(default)]                           *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -restartsT <restartsThreshold> : to give the restarts threshold (seconds) (default:Integer.MAX_VALUE)        *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -timeout <timeout> : to give a timeout (seconds) (default:Long.MAX_VALUE)                                    *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -expectedOV <integerValue> : to give an expected value for the optimal result (default:0)                    *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -LMT <LocalMinimumTrigger> : to give the number of loops to caracterize a minimum local                      *");
        System.out.println("* (default:Integer.MAX_VALUE)                                                                                  *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -h : to print this help                                                                                      *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -i <QCNInputFile> : to give the input file containing the qualitative constraints                            *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -l : to give the wanted output                                                                               *");
        System.out.println("* Possible outputs : [0|1]                                                                                     *");
        System.out.println("* 0 : no output (just the QCN corresponding to the found solution is printed)                                  *");
        System.out.println("* 1 (default) : some statistics are printed in addition to the solution                                        *");
        System.out.println("*                                                                                                              *");
        System.out.println("* -t <triangulationInputFile> : to give a triangulation of the input QCN (by default a complete graph is used) *");
        System.out.println("* NONE as <triangulationInputFile> is equivalent to use the complete graph                                     *");
        System.out.println("****************************************************************************************************************");
    }

    /**
     * The order matters: options are collected, the level is fixed, the banner is printed if the
     * level allows it, and then options are checked before the search runs.
     */
    public static void main(String[] args) {
        thread = ManagementFactory.getThreadMXBean();
        readParameters(args);
        initLevel();
        if (levelInt > 0) {
            System.out.println("c\nc QLS V" + version + " a local search solver for MAX-QCN - 2016 ...\nc");
        }
        initParameters();
        transform();
        // Only the main thread's CPU time, in nanoseconds; the JVM returns -1 when CPU time
        // measurement is disabled. For example, 2500000000 ns prints as 2.5 s.
        long nanos = thread.getCurrentThreadCpuTime();
        if (levelInt > 0) {
            System.out.println("c approximatingCpuTime(s) : " + ((1.0 * nanos) / 1000000000.0));
            System.out.println("c Bye !");
        }
        // Ends the JVM with status 0 even if other non-daemon threads are still running.
        System.exit(0);
    }
}

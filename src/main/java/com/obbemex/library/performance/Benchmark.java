package com.obbemex.library.performance;

/**
 * Usage:
 * Benchmark.start();<statements> Benchmark.end();
 * Benchmark.toDelta();
 * <p/>
 *
 */
public class Benchmark {

  
    /**
     * Static fields shared by every caller, so measurements cannot nest or run on several threads
     * at once.
     */
    private static long startTime;
    private static long endTime;
    private static long deltaTime;
    
    private static final long SECOND = 1_000;


    /**
     * Start measure the performance time
     */
    public static void start() {
        startTime = System.currentTimeMillis();
    }
    
    /**
     * End of measure performance time
     */
    public static void end() {
        // Wall-clock time, so a system clock change during the run skews the delta.
        endTime = System.currentTimeMillis();
        deltaTime = (endTime - startTime);
    }
    
    /**
     * @return delta time
     */
    public static long toDelta() {
        // Stays 0 until end() has been called once.
        return deltaTime;
    }
    
    /**
     * @return formated delta time
     */
    public static String toDeltaString() {
        return "Delta Time: " + deltaTime + " miliseconds";
    }

}

package cn.org.bjca.anysign.core.thread;

/**
 * A thread that executes method {@link #onTick()} periodically.
 */
public abstract class PeriodicThread extends Thread {
	/*PROPERTIES*/
	/**
	 * The thread is running.
	 */
	private volatile boolean 	running 		= true;
	/**
	 * The thread should be paused.
	 */
	private volatile boolean 	paused 			= false;
	/**
	 * Interval between ticks.
	 */
	private int 		interval		= 0;
	/**
	 * Time since last tick.
	 */
	private int 		elapsed			= 0;
	/*CONSTRUCTORS*/
	/**
	 * Constructor with initial tick interval.
	 * @param interval Tick interval.
	 */
	public PeriodicThread(int interval) {
		// Ticks are counted in 200 ms steps, so the interval is rounded up: 500 fires every 600
		// ms, and 0 or less fires every 200 ms.
		this.interval = interval;
	}
	/*CLASS METHODS*/
	/**
	 * Method called on every tick.
	 */
	public abstract void onTick();
	/**
	 * check if the tread is running.
	 *
	 * @return task is running.
	 */
	public final boolean isRunning()
	{
		// Reports the thread's liveness, not the running flag; it stays true after kill() until
		// the loop finishes.
		return isAlive();
	}
	/**
	 * Enables status of the thread to stop.
	 */
	public final void pause()
	{
		paused = true;
	}
	/**
	 * Enables status so thread can continue.
	 */
	public final void unpause()
	{
		paused = false;
		// Resetting elapsed makes the first tick after unpausing wait a full interval.
		elapsed = 0;
	}
	/**
	 * Kills the thread.
	 * <strong>When stopped, there is no way to force thread to start again.</strong>
	 *
	 */
	public final void kill()
	{
		running = false;

		// Interrupt wakes the 200 ms sleep, so the loop sees running as false without waiting out
		// the sleep.
		interrupt();
	}

	@Override
	protected void finalize() throws Throwable {
		running = false;
		super.finalize();
	}

	@Override
	public void run() {
	    // Thread.run() with no Runnable does nothing, so the loop below is all the work.
	    super.run();
	    while(running)
	    {
	        if(elapsed >= interval)
	        {
	            //  fire tick method
	            if(!paused)
	            onTick();

	            //  indicate that we just fired tick
	            elapsed = 0;
	        }

	        //  increment time
	        elapsed += 200;

	        try
	        {
	            sleep(200);
	        }
	        catch (InterruptedException e)
	        {
	            // An interrupt is only logged; the loop exits through the running flag, not
	            // through the exception.
	            e.printStackTrace();
	        }
	    }
	}
}

/*
 * Process-wide singleton holding two in-memory lists, of signatures and of signature objects, and
 * a static result listener. getInstance uses double-checked locking on the volatile instance so
 * only one cache is created even when threads race.
 */
package cn.org.bjca.anysign.core;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener;

import java.util.ArrayList;

/**
 * description: <b>为了在APP内存中做缓存，独立的一个单例缓存类</b>
 */
public class BJCAAnySignAnySignMemcache
{

	private static volatile BJCAAnySignAnySignMemcache instance;
	private ArrayList<BJCAAnySignSignature> signatures;
	private ArrayList<BJCAAnySignSignatureObj> signatureObjs;
	private static BJCAAnySignOnSignatureResultListener resultListener;

	protected static BJCAAnySignOnSignatureResultListener getResultListener()
	{
		return resultListener;
	}

	protected static void setResultListener(
			BJCAAnySignOnSignatureResultListener resultListener)
	{
		BJCAAnySignAnySignMemcache.resultListener = resultListener;
	}

	private BJCAAnySignAnySignMemcache()
	{
		signatures = new ArrayList<BJCAAnySignSignature>();
		signatureObjs = new ArrayList<BJCAAnySignSignatureObj>();
	}

	public static BJCAAnySignAnySignMemcache getInstance()
	{
		if (instance == null)
		{
			synchronized (BJCAAnySignAnySignMemcache.class)
			{
				if (instance == null)
				{
					instance = new BJCAAnySignAnySignMemcache();
				}
			}
		}
		return instance;
	}

	/**
	 * Empties only the signatures list; signatureObjs keeps its entries.
	 */
	public void clearAll()
	{
		signatures.clear();
	}

	/**
	 * Both getters return the live lists, so changes made by callers alter the cache itself.
	 */
	public ArrayList<BJCAAnySignSignatureObj> getSignatureObjs()
	{
		return signatureObjs;
	}

	public ArrayList<BJCAAnySignSignature> getSignatures()
	{
		return signatures;
	}

}

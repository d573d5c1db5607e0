/*
 * Holds one item of data to be signed. Only the @Expose fields are written by Gson, so the public
 * boolean flags stay local.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.core.core.bean.signature.PDFCrdRule;

import com.google.gson.annotations.Expose;

/**
 * 待签署数据实体类
 */
public class DataObj implements Cloneable{

	/**
	 * 待签署数据的内容
	 */
	@Expose
	protected String Data = null;
	@Expose
	public String Format;
	@Expose
	public String Name;
	@Expose
	protected String PointHash;

	@Expose
	protected PDFCrdRule PDFCrdRule;
	@Expose
	protected int Cid;
	@Expose
	protected int OwnerCid;
	public boolean nessesary = true;
	public boolean encodeToDataGram = false;

	public boolean saveContentToRom = false;




	public String getData() {
		return Data;
	}
}

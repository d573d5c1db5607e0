/*
 * Two stroke drawing styles: plain line painting or round-tip textures.
 */
package cn.org.bjca.anysign.core.core.render;

/** 笔迹渲染方式：直接画线，或用抗锯齿圆形笔头贴图 */
public enum RenderMode {
	PAINT, AAROUND
}

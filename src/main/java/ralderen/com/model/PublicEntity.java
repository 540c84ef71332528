/*
 * Holds process-wide state in public static fields that any code may read or replace at any time;
 * the list and NumEntity fields stay null until some code assigns them.
 */
package ralderen.com.model;

import java.util.List;

public class PublicEntity {
	public static List<GoodsEntity> GoodList;
	public static List<GoodsEntity> TaoGoodList;
	public static List<GoodsEntity> TaoGoodslist;
	public static List<LunBuoEntity> lunbolist;
	public static List<LunBuoEntity> lunbotao;
	public static List<BanderGroupEntity> banderList;
	public static NumEntity numEntity;
	public static List<TableEntity> fenliList;
	public static List<TableEntity> ActivityList;
	public static String indeximg;
	public static int bandvisible;
	public static Boolean iswxlogin=false;//微信登录
}

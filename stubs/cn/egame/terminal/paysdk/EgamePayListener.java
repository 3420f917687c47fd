package cn.egame.terminal.paysdk;

/** Stand-in for the billing SDK's purchase listener. */
public interface EgamePayListener {
	void paySuccess(String toolAlias);

	void payFailed(String toolAlias, int errorCode);
}

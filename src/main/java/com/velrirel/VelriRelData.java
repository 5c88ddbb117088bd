/*
 * Holds one process-wide record of the current account: the SDK login identity, filled from the
 * login JSON string, plus the game-side server and character details that the game sets itself.
 * Callers reach the record only through the lazily created instance from getInstance.
 * parseJsonData fills the identity fields in one pass and keeps the raw string, and any setter can
 * overwrite a field afterwards, so each getter returns whichever write came last.
 */
package com.velrirel;

import android.text.TextUtils;

import com.velrirel.utils.log.VelriRelLog;

import org.json.JSONException;
import org.json.JSONObject;

public class VelriRelData {

	/**
	 * The single shared instance, created on the first getInstance call and never cleared.
	 */
	private static VelriRelData _instance;

	/**
	 * Creates the instance on the first call; every later call returns that same object, so all
	 * callers share one set of fields.
	 */
	public static VelriRelData getInstance() {
		if (_instance == null) {
			_instance = new VelriRelData();
		}
		return _instance;
	}

	private String _topToken;// topToken
	/**
	 * Reads as 0 until parseJsonData or setTopUserID assigns it, because an int field defaults to
	 * zero.
	 */
	private int _topUserID;// topUserID
	private String _topUserName;// topUserName
	private String _sdkUserID;// sdkUserID
	private String _sdkUserName;// sdkUserName
	/**
	 * Kept as a String even though parseJsonData reads the JSON value as an int.
	 */
	private String _topPlatformID;// 渠道ID
	private String _topLoginData;// 登录信息

	private String _serverId;// 游戏中服务器ID
	private String _serverName;// 游戏中服务器name
	private String _gameUserID;// 游戏中用户ID
	private String _gameUserName;// 游戏中用户name
	private String _gameUserLevel;// 游戏中用户等级
	private String _gameUserCreateTime;// 游戏内创建角色的时间戳

	/**
	 * Private, so the only instance is the one getInstance makes.
	 */
	private VelriRelData() {
		super();
	}

	/**
	 * 获取游戏中用户建角色的时间戳
	 */
	public String getGameUserCreateTime() {
		return _gameUserCreateTime;
	}

	/**
	 * 获取游戏中账号ID
	 */
	public String getGameUserID() {
		return _gameUserID;
	}

	/**
	 * 获取游戏中账号等级
	 */
	public String getGameUserLevel() {
		return _gameUserLevel;
	}

	/**
	 * 获取游戏中账号name
	 */
	public String getGameUserName() {
		return _gameUserName;
	}

	/**
	 * sdk账号ID
	 */
	public String getSdkUserID() {
		return _sdkUserID;
	}

	/**
	 * sdk账号名称
	 */
	public String getSdkUserName() {
		return _sdkUserName;
	}

	/**
	 * 游戏中服务器ID
	 */
	public String getServerId() {
		return _serverId;
	}

	/**
	 * 游戏中服务器name
	 */
	public String getServerName() {
		return _serverName;
	}

	/**
	 * velriRelLoginJson
	 */
	public String getTopLoginData() {
		return _topLoginData;
	}

	/**
	 * topSdk平台id
	 */
	public String getTopPlatformID() {
		return _topPlatformID;
	}

	/**
	 * topToken
	 */
	public String getTopToken() {
		return _topToken;
	}

	/**
	 * topUserID
	 */
	public int getTopUserID() {
		return _topUserID;
	}

	/**
	 * topUserName
	 */
	public String getTopUserName() {
		return _topUserName;
	}

	/**
	 * 解析TopSDK登录成功返回的数据
	 * 
	 * @param jsonData
	 */
	public void parseJsonData(String jsonData) throws JSONException {
		// Null or empty input is skipped and leaves every field unchanged.
		if (!TextUtils.isEmpty(jsonData)) {
			try {
				// Every key is read before any field is assigned, so a missing or wrongly typed
				// key leaves the whole record as it was.
				JSONObject jsonObject = new JSONObject(jsonData);
				int topUserID = jsonObject.getInt("topUserID");
				String topUserName = jsonObject.getString("topUserName");
				String sdkUserID = jsonObject.getString("sdkUserID");
				String sdkUserName = jsonObject.getString("sdkUserName");
				// The value must be readable as an int; a value of 101 is stored as "101".
				String topPlatformID = String.valueOf(jsonObject.getInt("platformID"));
				this._topToken = jsonObject.getString("token");
				this._topUserID = topUserID;
				this._topUserName = topUserName;
				this._sdkUserID = sdkUserID;
				this._sdkUserName = sdkUserName;
				this._topPlatformID = topPlatformID;
				// The raw string is stored only after every key has parsed, so getTopLoginData
				// reflects the last fully successful parse.
				this._topLoginData = jsonData;
			} catch (Throwable e) {
				// Any failure, including malformed JSON, is logged and passed on to the caller.
				VelriRelLog.getInstance().e(e);
				throw e;
			}
		}
	}

	/**
	 * 游戏中设置用户建角色的时间戳
	 */
	public void setGameUserCreateTime(String _gameUserCreateTime) {
		this._gameUserCreateTime = _gameUserCreateTime;
	}

	/**
	 * 游戏中设置用户ID
	 */
	public void setGameUserID(String _gameUserID) {
		this._gameUserID = _gameUserID;
	}

	/**
	 * 游戏中设置用户等级
	 */
	public void setGameUserLevel(String _gameUserLevel) {
		this._gameUserLevel = _gameUserLevel;
	}

	/**
	 * 游戏中设置用户名
	 */
	public void setGameUserName(String _gameUserName) {
		this._gameUserName = _gameUserName;
	}

	/**
	 * 游戏中设置sdk账号ID
	 */
	public void setSdkUserID(String _sdkUserID) {
		// The next successful parseJsonData call overwrites this value with the login response's
		// sdkUserID.
		this._sdkUserID = _sdkUserID;
	}

	/**
	 * 游戏中设置sdk账号名称
	 */
	public void setSdkUserName(String _sdkUserName) {
		this._sdkUserName = _sdkUserName;
	}

	/**
	 * 游戏中设置服务器ID
	 */
	public void setServerId(String _serverId) {
		this._serverId = _serverId;
	}

	/**
	 * 游戏中设置服务器name
	 */
	public void setServerName(String _serverName) {
		this._serverName = _serverName;
	}

	/**
	 * @param _topLoginData
	 */
	public void setTopLoginData(String _topLoginData) {
		this._topLoginData = _topLoginData;
	}

	/**
	 * @param _topPlatformID
	 */
	public void setTopPlatformID(String _topPlatformID) {
		this._topPlatformID = _topPlatformID;
	}

	/**
	 * @param _topToken
	 */
	public void setTopToken(String _topToken) {
		this._topToken = _topToken;
	}

	/**
	 * @param _topUserID
	 */
	public void setTopUserID(int _topUserID) {
		this._topUserID = _topUserID;
	}

	/**
	 * @param _topUserName
	 */
	public void setTopUserName(String _topUserName) {
		this._topUserName = _topUserName;
	}
}

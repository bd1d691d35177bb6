/*
 * Drives the app's self-update through fields shared with its helper classes. checkUpdate asks a
 * server for the latest edition. VersionResponseListener then fills editionName, downloadUrl and
 * resultCode and posts to UpdateHandler, which may offer the new-version dialog. Confirming that
 * dialog opens the download dialog and starts DownloadThread, which sets saveDir and, on
 * completion, triggers installApk. Mode 0 leads to login after the check, while mode 1 only shows
 * toasts.
 */
package com.zalmevik.qdbusoffice.sample;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;

import java.io.File;
import java.util.Arrays;

public class UpdateManager {
	Context context;
	ProgressDialog progressDialog;
	Dialog downloadDialog;
	
	/* 升级相关 */
	boolean cancelled = false;
	private String versionName = "";	
	private String installedVersion = "";
	
	
	String localVersion = "";  //本地版本
	/**
	 * The codes are 0 for no update, 1 for a network error, 2 for bad server data and 4 for a
	 * newer version. UpdateHandler branches on them.
	 */
	int resultCode = 0;    //返回结果码
	String editionName = "";  //升级版本名及.apk名
	String downloadUrl = "";  //下载地址
	ProgressBar progressBar;
	
	/* 下载相关 */
	int progress;    //下载进度
	String saveDir;
	
	/* UI */
	int mode;
	
	/**
	 * The handler is created on the constructing thread, so that thread needs a Looper. The
	 * download and response code reach the UI through it.
	 */
	Handler handler = new UpdateHandler(this);
	
	public UpdateManager(Context context) {
		this.context = context;
	}

	public UpdateManager(Context context,int mode) {
		this.mode = mode;
		this.context = context;
	}

	/**
	 * Returns the installed versionName, or an empty string when the package is not found.
	 */
	private String fetchVersionName(Context context){
		String version = "";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo("com.zalmevik.qdbusoffice", 0);//应用程序包名
			version = pi.versionName;
			this.versionName = version;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			
		}
		return version;
	}
	
			
			
			
	/**
	 * Both listeners hold this manager. Touching outside the dialog does not close it, so the user
	 * has to pick a button.
	 */
	final void showUpdateDialog(){		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("软件更新");
		builder.setMessage("检测到新版本,是否下载更新");
		builder.setPositiveButton("更新", new UpdateConfirmListener(this));
		builder.setNegativeButton("稍后更新", new DelayUpdateListener(this));
		Dialog noticeDialog = builder.create();
		noticeDialog.show();
		noticeDialog.setCanceledOnTouchOutside(false); 
	}
	
	private void startDownload(){
		new DownloadThread(this).start();
		
	}
	
	private void requestVersionInfo(){
			localVersion = fetchVersionName(context);
			System.out.println("得到的versionCode是"+localVersion);
			
			String url = "http://203.0.113.10:1001/OfficeServiceQ/UpdateAndroid/?Edition=" + localVersion + "&CityCod=0532";
			System.out.println("版本更新发送url是::::" + url);
			// Reset before each request so that a 4 left over from an earlier check does not offer
			// an update again.
			resultCode = 0;
			AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(context);
			mAbHttpUtil.get(url,
				    new VersionResponseListener(this)
				    );
			
	}
	
	/**
	 * Installs only when the downloaded file exists and is signed like the running app; otherwise
	 * it returns without notice.
	 */
	final void installApk(){
		File apkFile = new File(saveDir,this.editionName+".apk");
		if(!apkFile.exists() || !hasInstalledAppSignatures(apkFile)){
			return;
		}
		//安装Apk
		Intent intent = new Intent(Intent.ACTION_VIEW);
		System.out.println("filepath="+apkFile.toString()+"  "+apkFile.getPath());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.parse("file://"+apkFile.toString()), "application/vnd.android.package-archive");
		this.context.startActivity(intent);		
		
		//杀进程
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	
	/**
	 * True only when the archive parses, declares this app's package, and has a non-empty
	 * signature array equal element by element to the installed one.
	 */
	private boolean hasInstalledAppSignatures(File apkFile){
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
			if(archive == null || !"com.zalmevik.qdbusoffice".equals(archive.packageName)){
				return false;
			}
			Signature[] installed = pm.getPackageInfo("com.zalmevik.qdbusoffice", PackageManager.GET_SIGNATURES).signatures;
			return archive.signatures != null && archive.signatures.length > 0
					&& Arrays.equals(archive.signatures, installed);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * <strong>检查更新</strong>
	 */
	public void checkUpdate(){
 
		requestVersionInfo();
	}	
	
	/**
	 * <strong>检查更新</strong>
	 * @param pd An instance of class {@link ProgressDialog} to show检查更新过程中的Progress Dialog。
	 */
	public void checkUpdate(ProgressDialog pd){
		// Kept so that UpdateHandler can close it when the check reports back.
		progressDialog = pd;
		requestVersionInfo();

	}
	
	/**
	 * <strong>显示下载进度对话框并开始下载</strong>
	 */
	protected void showDownloadDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("正在下载更新");
		
		final LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.downloaddialog, null);
		// progressBar must be assigned before startDownload, because the first progress message
		// sets it.
		progressBar = (ProgressBar)view.findViewById(R.id.updateProgress);
		
		builder.setView(view);
		builder.setNegativeButton("取消", new CancelDownloadListener(this));
		
		downloadDialog = builder.create();
		downloadDialog.show();
		downloadDialog.setCanceledOnTouchOutside(false); 
		
		startDownload();		
	}

	public String getVersionName(){
		try {
			int versionCode = context.getPackageManager().getPackageInfo("com.zalmevik.qdbusoffice", 0).versionCode;
			// Returns the installed versionName, or the last value read, or an empty string if the
			// lookup has always failed.
			installedVersion = context.getPackageManager().getPackageInfo("com.zalmevik.qdbusoffice", 0).versionName;
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return installedVersion;
	}
}

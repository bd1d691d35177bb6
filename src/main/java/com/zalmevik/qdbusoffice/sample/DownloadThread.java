/*
 * Downloads the new APK on a background thread into a qdbusoffice folder on external storage, and
 * reports to the owner's handler. Each read posts obj 1 so that the handler moves the progress
 * bar. End of stream closes the dialog and posts obj 0, which installs the file. A URL or IO error
 * goes through reportFailure. Nothing happens when storage is not mounted.
 */
package com.zalmevik.qdbusoffice.sample;

import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadThread extends Thread{
	
	final UpdateManager owner;
	
	public DownloadThread(UpdateManager owner) {
		this.owner = owner;
	}

	@Override  
    public void run() {  
        super.run();
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {  
            URL url = null;  
            if(Environment.getExternalStorageState().equals(  
                    Environment.MEDIA_MOUNTED)){//判断SD卡是否存在  
                  
                String rootDir = Environment.getExternalStorageDirectory()  
                        + "/";  
                // UpdateManager.installApk looks for the file under saveDir, so it must be set
                // here before any install message is posted.
                owner.saveDir = rootDir + "qdbusoffice";  
                url = new URL(owner.downloadUrl);  
                conn = (HttpURLConnection) url.openConnection();  
                conn.setReadTimeout(50000);  
                conn.setRequestMethod("GET");  
                conn.setRequestProperty("Charser", "GBK,utf-8;q=0.7,*;q=0.3");  
                int contentlen = conn.getContentLength();  
                is = conn.getInputStream();  
                File file = new File(owner.saveDir);  
                if(!file.exists()){  
                    file.mkdir();  
                }  
                File apkFile = new File(owner.saveDir,owner.editionName+".apk");  
                // Resolving the canonical parent rejects any edition name from the server that
                // would put the file outside saveDir, such as one containing ../.
                File apkParent = apkFile.getCanonicalFile().getParentFile();
                if(apkParent == null || !apkParent.equals(file.getCanonicalFile())){
                    is.close();
                    throw new IOException("Invalid edition name: " + owner.editionName);
                }
                fos = new FileOutputStream(apkFile);  
                int count = 0;  
                byte[] buffer = new byte[1024];
                Message msgProgress;
                
                while(true){//下载文件  
                    int len = is.read(buffer);  
                    count += len;  
                    // This is the percentage of bytes so far: 51200 of 102400 bytes gives 0.5 *
                    // 100 = 50.
                    owner.progress = (int)(((float)count / contentlen) * 100);  
                      
                    msgProgress = new Message();  
                    msgProgress.obj = 1;
					owner.handler.sendMessage(msgProgress);                    
                      
                    if(len <= 0){//下载完成  
                        owner.downloadDialog.dismiss();
                        msgProgress = new Message();  
                        msgProgress.obj = 0;
    					owner.handler.sendMessage(msgProgress);                          
                        break;  
                    }  
                    fos.write(buffer, 0, len);                      
                    // The flag is checked after the write, so a cancel leaves the partial file in
                    // place and sends no install message.
                    if(owner.cancelled){//取消下载  
                        break;  
                    }  
                }  
              
                fos.close();  
                is.close();  
            }  
        } catch (MalformedURLException e) {  
            e.printStackTrace();  
            reportFailure();
        } catch (IOException e) {
			e.printStackTrace();
			reportFailure();
		} finally {
			// This runs on every path, so streams opened before an exception are still closed and
			// the connection is released.
			closeQuietly(fos);
			closeQuietly(is);
			if (conn != null) {
				conn.disconnect();
			}
		}
    }

	/**
	 * Closes the download dialog and reports a network error, which leads on as a failed version
	 * check does.
	 */
	private void reportFailure() {
		owner.downloadDialog.dismiss();
		// resultCode 1 makes UpdateHandler show the network-error toast and, in mode 0, open
		// LoginActivity.
		owner.resultCode = 1;
		Message message = new Message();
		message.obj = 2;
		owner.handler.sendMessage(message);
	}

	/**
	 * Skips null and only prints a close error, so cleanup in finally never throws.
	 */
	private static void closeQuietly(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
    }
}

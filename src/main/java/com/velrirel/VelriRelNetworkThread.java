/*
 * Runs one request on its own thread. The request given to setRequest is sent through a
 * BasicNetwork over HurlStack, its reply is parsed by the request itself, and the outcome goes
 * back through that request's deliverResponse or deliverError. setRequest must be called before
 * start; it returns the thread so the two calls can chain.
 */
package com.velrirel;

import android.os.Process;

import com.velrirel.utils.log.VelriRelLog;
import com.velrirel.utils.net.BasicNetwork;
import com.velrirel.utils.net.HurlStack;
import com.velrirel.utils.net.NetworkResponse;
import com.velrirel.utils.net.Request;
import com.velrirel.utils.net.RequestError;
import com.velrirel.utils.net.Response;

public class VelriRelNetworkThread extends Thread {
	private Request request;
	private BasicNetwork network = new BasicNetwork(new HurlStack());

	@Override
	public void run() {
		// Lowers this thread's priority so the blocking network call competes less with the
		// caller's work.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		Response response;
		try {
			NetworkResponse networkResponse = network.performRequest(request);
			// Parse the response data.
			response = request.parseNetworkResponse(networkResponse);

			if (response.isSuccess()) {
				request.deliverResponse(response.result);
			} else {
				request.deliverError(response.error);
			}
		} catch (RequestError requestError) {
			VelriRelLog.getInstance().e(requestError);
			// Transport errors reach the same deliverError path as parse failures, so the request
			// sees a single error route.
			request.deliverError(requestError);
		}
	}

	public VelriRelNetworkThread setRequest(Request request) {
		this.request = request;
		return this;
	}

}

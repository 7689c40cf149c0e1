/*
 * Submits a job that wires helloM and helloR, taking paths and map and reduce task counts from the
 * arguments, then prints the elapsed seconds to stderr.
 */
package nchc.hello;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;

/********************************
 * 將輸入內容原樣輸出
 * hello <inDir> <outDir> <m> <r>
 *********************************/

public class hello {

	public static void main(String[] args) { 
		
		// With fewer than four arguments, only the usage line is printed and the method returns.
		if (args.length < 4 ) {
			System.out.println("hello <inDir> <outDir> <m> <r>");
			return;
		}
		JobConf conf = new JobConf(hello.class);
		conf.setJobName("Hello");
		
		// No output key or value class is set, so the job defaults apply and must match the types
		// helloM passes through unchanged.
		FileInputFormat.setInputPaths(conf, args[0]);
		FileOutputFormat.setOutputPath(conf, new Path(args[1]));
		conf.setNumMapTasks(Integer.parseInt(args[2])); 
		conf.setNumReduceTasks(Integer.parseInt(args[3]));    
		
		conf.setMapperClass(helloM.class);
		conf.setReducerClass(helloR.class);
		
		long st = System.nanoTime();
		
		try {
			// Blocks until the job finishes; an exception is printed and timing continues.
			JobClient.runJob(conf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long et = System.nanoTime() - st;
		
		System.err.println(String.valueOf((et/1000000000.0)) + " sec" );
	}
}
